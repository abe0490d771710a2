package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Wraps a relative root and one text view passed in by the caller. No lookup happens here.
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
}
