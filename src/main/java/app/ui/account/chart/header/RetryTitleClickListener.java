/*
 * Forwards a click to whatever onPrevMonthClick the given header holder holds at that moment.
 * HeaderAdapter attaches it to the previous-month arrow.
 */
package app.ui.account.chart.header;

import android.view.View;

public final class RetryTitleClickListener implements View.OnClickListener {
    public final HeaderAdapter.HeaderViewHolder holder;

    public RetryTitleClickListener(HeaderAdapter.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.onPrevMonthClick.invoke();
    }
}
