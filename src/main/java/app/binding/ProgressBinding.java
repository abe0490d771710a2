/*
 * Wraps a FrameLayout that must contain a pbProgress ProgressBar; bind checks for that child
 * before building the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralrimex.etg.ua.R;

public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final FrameLayout rootView;

    /**
     * Requires view to be a FrameLayout with a pbProgress child; a missing child throws
     * NullPointerException naming the id, another root type throws ClassCastException.
     */
    public static ProgressBinding bind(View view) {
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pbProgress);
        if (progressBar != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ProgressBinding(frameLayout, progressBar, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pbProgress)));
    }

    public ProgressBinding(FrameLayout frameLayout, ProgressBar progressBar, FrameLayout frameLayout2) {
        this.root = frameLayout;
        // root and rootView refer to the same FrameLayout; the ProgressBar argument is not stored.
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
