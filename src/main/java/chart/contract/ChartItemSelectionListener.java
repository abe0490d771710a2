/*
 * Sits between ItemClickListener and ChartAdapter.select and receives the clicked position;
 * entries from ChartEntry.createEmpty have no contract and are ignored.
 */
package chart.contract;

import app.ui.listener.IndexSelectionListener;

public final class ChartItemSelectionListener implements IndexSelectionListener {
    public final ChartAdapter adapter;

    @Override
    public final void onIndexSelected(int position) {
        // Only entries backed by a contract can be selected
        if (adapter.items.get(position).contract != null) {
            adapter.select(position);
        }
    }

    public ChartItemSelectionListener(ChartAdapter adapter) {
        this.adapter = adapter;
    }
}
