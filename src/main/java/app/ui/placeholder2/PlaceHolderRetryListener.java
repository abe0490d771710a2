/*
 * Retry click listener that calls whatever onRetry the holder has at click time.
 */
package app.ui.placeholder2;

import android.view.View;

public final class PlaceHolderRetryListener implements View.OnClickListener {
    public final PlaceHolderViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.onRetry.invoke();
    }

    public PlaceHolderRetryListener(PlaceHolderViewHolder holder) {
        this.holder = holder;
    }
}
