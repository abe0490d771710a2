/*
 * Pairs a FrameLayout root with one MaterialTextView passed to the constructor, and returns the
 * root from getRoot.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MaterialTextView text;

    public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvInfo) {
        // root and rootView name the same FrameLayout; text is the view passed as tvInfo.
        this.root = rootView;
        this.rootView = rootView;
        this.text = tvInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
