package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a constraint root and one text view passed in by the caller. Nothing is looked up.
 */
public final class ConstraintTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The component this binding manages.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.text = tvTimer;
    }
}
