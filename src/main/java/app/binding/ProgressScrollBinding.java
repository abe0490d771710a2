/*
 * Binds a NestedScrollView whose subtree must contain R.id.pbProgress. bind casts the root, checks
 * that the progress bar exists and builds the binding. Only the root is kept, reachable through
 * rootView or getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.ralrimex.etg.ua.R;

public final class ProgressScrollBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view this binding manages.
     */
    @NonNull
    public final NestedScrollView rootView;

    public ProgressScrollBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nestedScrollView1, @NonNull ProgressBar pbProgress) {
        this.rootView = rootView;
    }

    @NonNull
    public static ProgressScrollBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root of another type fails with
        // ClassCastException before any id is checked.
        NestedScrollView nestedScrollView = (NestedScrollView) rootView;

        int id = R.id.pbProgress;
        ProgressBar pbProgress = rootView.findViewById(R.id.pbProgress);
        if (pbProgress != null) {

            return new ProgressScrollBinding(nestedScrollView, nestedScrollView, pbProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
