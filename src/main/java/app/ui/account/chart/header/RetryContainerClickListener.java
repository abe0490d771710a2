/*
 * Forwards a click to whatever onRetryClick the given header holder holds at that moment.
 * HeaderAdapter attaches it to the retry container.
 */
package app.ui.account.chart.header;

import android.view.View;

public final class RetryContainerClickListener implements View.OnClickListener {
    public final HeaderAdapter.HeaderViewHolder holder;

    public RetryContainerClickListener(HeaderAdapter.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.onRetryClick.invoke();
    }
}
