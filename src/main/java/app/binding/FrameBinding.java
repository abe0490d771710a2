/*
 * Wraps a FrameLayout so it can be passed wherever a ViewBinding is expected; getRoot returns the
 * root given to the constructor.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view this binding manages.
     */
    @NonNull
    public final FrameLayout rootView;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
