package chart.connectionpoint;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint.ChartConnectionPointVH;

/**
 * Puts the right label at the holder's right edge, and puts the left label so that its own right
 * edge meets the holder's left edge.
 */
public final class AlignBothRunnable implements Runnable {
    public final ConnectionPointAdapter adapter;

    public final ChartConnectionPointVH holder;

    @Override
    public final void run() {
        adapter.rightLabel.setX(holder.a_4.getX() + holder.a_4.getWidth());
        adapter.leftLabel.setX(holder.a_4.getX() - adapter.leftLabel.getWidth());
    }

    public AlignBothRunnable(ConnectionPointAdapter adapter, ChartConnectionPointVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
