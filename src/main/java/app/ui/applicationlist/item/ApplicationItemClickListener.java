/*
 * Row click listener that passes the holder's current adapter position to the holder's
 * onItemClick, so the index reflects any moves made since binding.
 */
package app.ui.applicationlist.item;

import android.view.View;

public final class ApplicationItemClickListener implements View.OnClickListener {
    public final ApplicationItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.onItemClick.invoke(holder.getAbsoluteAdapterPosition());
    }

    public ApplicationItemClickListener(ApplicationItemViewHolder holder) {
        this.holder = holder;
    }
}
