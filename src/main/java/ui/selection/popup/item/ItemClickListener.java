/*
 * When a row is clicked, passes the item it was bound with to the view holder's onSelect callback.
 * The field named adapter holds that view holder.
 */
package ui.selection.popup.item;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder adapter;
    public final SelectionItem item;

    public ItemClickListener(ItemViewHolder adapter, SelectionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.onSelect.invoke(item);
    }
}
