/*
 * Binds a constraint-layout root to its timer text view. bind looks up R.id.tv_timer under the
 * given root and builds the binding; the constructor can also be called directly with both views.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import com.ralrimex.etg.ua.R;

/**
 * Wraps a constraint root and one text view passed in by the caller, or found by bind.
 */
public final class ConstraintTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * The component this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTimer) {
        this.root = rootView;
        // root and rootView are the same object; getRoot returns root.
        this.rootView = rootView;
        this.text = tvTimer;
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        int id = R.id.tv_timer;
        TextView tvTimer = rootView.findViewById(R.id.tv_timer);
        if (tvTimer != null) {
            // The cast runs only after the text view is found, and it throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ConstraintTextBinding((ConstraintLayout) rootView, tvTimer);
        }
        // When tv_timer is absent, the NullPointerException message carries its resource name as
        // given by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
