/*
 * Forwards a click to whatever onStatisticClick the given header holder holds at that moment.
 * HeaderAdapter attaches it to the selected-date text.
 */
package app.ui.account.chart.header;

import android.view.View;

public final class StatisticClickListener implements View.OnClickListener {
    public final HeaderAdapter.HeaderViewHolder holder;

    public StatisticClickListener(HeaderAdapter.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.onStatisticClick.invoke();
    }
}
