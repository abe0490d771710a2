/*
 * Reads the holder's adapter position at click time, so a recycled holder reports the entry it now
 * shows, and passes it to the selection listener; with no listener, clicks do nothing.
 */
package chart.contract;

import android.view.View;

import app.ui.listener.IndexSelectionListener;

public final class ItemClickListener implements View.OnClickListener {
    public final ChartViewHolder holder;

    public final IndexSelectionListener selectionListener;

    @Override
    public final void onClick(View view) {
        if (selectionListener != null) {
            selectionListener.onIndexSelected(holder.getAdapterPosition());
        }
    }

    public ItemClickListener(ChartViewHolder holder, IndexSelectionListener selectionListener) {
        this.holder = holder;
        this.selectionListener = selectionListener;
    }
}
