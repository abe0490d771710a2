/*
 * Deferred task that places the single limit label at the holder's right edge, e.g. a holder at x
 * 300 with width 40 gives x 340.
 */
package chart.contract;

public final class AlignEndRunnable implements Runnable {
    public final ChartAdapter adapter;

    public final ChartViewHolder holder;

    @Override
    public final void run() {
        adapter.leftLabel.setX(holder.itemView.getX() + holder.itemView.getWidth());
    }

    public AlignEndRunnable(ChartAdapter adapter, ChartViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
