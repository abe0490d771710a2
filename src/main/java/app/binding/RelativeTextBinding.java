/*
 * Binds a RelativeLayout root to its label text view. bind requires both R.id.ll_container and
 * R.id.tv_label to be found under the root, then casts the root and builds the binding.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.View;
import com.ralrimex.etg.ua.R;

/**
 * Wraps a relative root and one text view passed in by the caller, or found by bind.
 */
public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view this binding manages.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView text;

    public RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llContainer, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.text = tvLabel;
    }

    @NonNull
    public static RelativeTextBinding bind(@NonNull View rootView) {
        int id = R.id.ll_container;
        // findViewById also matches the view it is called on, so a root that itself carries
        // ll_container passes this check.
        RelativeLayout llContainer = rootView.findViewById(R.id.ll_container);
        if (llContainer != null) {
            // id switches to tv_label before the second lookup, so a missing container reports
            // ll_container and a missing label reports tv_label.
            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel != null) {
                return new RelativeTextBinding((RelativeLayout) rootView, llContainer, tvLabel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
