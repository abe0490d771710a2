/*
 * Moves a CardAdapter's selection to a chosen index, first clearing and refreshing every row that
 * is currently selected.
 */
package payment.cards.adapter;

import app.ui.listener.IndexSelectionListener;

public final class CardSelectListener implements IndexSelectionListener {
    public final CardAdapter adapter;

    public CardSelectListener(CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onIndexSelected(int index) {
        for (int i = 0; i < adapter.cards.size(); i++) {
            if (adapter.cards.get(i).selected) {
                adapter.cards.get(i).selected = false;
                adapter.notifyItemChanged(i);
            }
        }
        // The index must lie inside cards, or get throws IndexOutOfBoundsException.
        adapter.cards.get(index).selected = true;
        adapter.notifyItemRangeChanged(index, 1, null);
    }

}
