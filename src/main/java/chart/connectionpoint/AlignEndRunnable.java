/*
 * Deferred task that moves only the left limit label so its right edge meets the holder's left
 * edge; ConnectionPointAdapter.select places the right label itself.
 */
package chart.connectionpoint;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint.ChartConnectionPointVH;

public final class AlignEndRunnable implements Runnable {
    public final ConnectionPointAdapter adapter;

    public final ChartConnectionPointVH holder;

    @Override
    public final void run() {
        adapter.leftLabel.setX(holder.itemView.getX() - adapter.leftLabel.getWidth());
    }

    public AlignEndRunnable(ConnectionPointAdapter adapter, ChartConnectionPointVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
