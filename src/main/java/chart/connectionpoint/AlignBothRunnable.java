/*
 * Deferred task that places both shared limit labels beside a bar holder, using the holder's
 * laid-out position and width.
 */
package chart.connectionpoint;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint.ChartConnectionPointVH;

public final class AlignBothRunnable implements Runnable {
    public final ConnectionPointAdapter adapter;

    public final ChartConnectionPointVH holder;

    @Override
    public final void run() {
        adapter.rightLabel.setX(holder.itemView.getX() + holder.itemView.getWidth());
        // E.g. a holder at x 300 and a label 80 wide put the label's left edge at 220, so the
        // label spans 220 to 300.
        adapter.leftLabel.setX(holder.itemView.getX() - adapter.leftLabel.getWidth());
    }

    public AlignBothRunnable(ConnectionPointAdapter adapter, ChartConnectionPointVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
