package app.sdk.core.view.listener;

import android.view.View;

/**
 * A click on an input's text goes to the listener of the input itself, while it has one.
 */
public final class ClickWrapper implements View.OnClickListener {
    public final View owner;
    public final boolean enabled;
    public final View.OnClickListener listener;

    public ClickWrapper(View owner, boolean enabled, View.OnClickListener listener) {
        this.owner = owner;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (enabled && listener != null) {
            listener.onClick(owner);
        }
    }
}
