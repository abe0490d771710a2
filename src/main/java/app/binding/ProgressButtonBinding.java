/*
 * Pairs a LinearLayout root with a Button and a ProgressBar, both passed to the constructor and
 * exposed as fields, and returns the root from getRoot.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProgressButtonBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    /**
     * The view this binding manages.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final ProgressBar progress;

    public ProgressButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneInput,
                                 @NonNull ProgressBar progress, @NonNull Button button) {
        this.root = rootView;
        // root and rootView refer to the same LinearLayout.
        this.rootView = rootView;
        this.progress = progress;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
