/*
 * Connects each holder to ConnectionPointAdapter.select, passing the position on only when the
 * entry's item is non-null, so entries from createPlaceholder never become selected.
 */
package chart.connectionpoint;

import app.ui.listener.IndexSelectionListener;

public final class ItemSelectionListener implements IndexSelectionListener {
    public final ConnectionPointAdapter adapter;

    @Override
    public final void onIndexSelected(int position) {
        // Only entries backed by data can be selected
        if (adapter.items.get(position).item != null) {
            adapter.select(position);
        }
    }

    public ItemSelectionListener(ConnectionPointAdapter adapter) {
        this.adapter = adapter;
    }
}
