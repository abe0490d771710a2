/*
 * Forwards a click to whatever onNextMonthClick the given header holder holds at that moment.
 * HeaderAdapter attaches it to the next-month arrow.
 */
package app.ui.account.chart.header;

import android.view.View;

public final class PrevMonthClickListener implements View.OnClickListener {
    public final HeaderAdapter.HeaderViewHolder holder;

    public PrevMonthClickListener(HeaderAdapter.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.onNextMonthClick.invoke();
    }
}
