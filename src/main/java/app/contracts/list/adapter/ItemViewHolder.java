/*
 * Base row holder that binds the subclass's annotated views with ButterKnife. It keeps the
 * listener that taps are reported to and the row's context, and leaves bind to the subclass for
 * each ListItem type.
 */
package app.contracts.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.IndexSelectionListener;
import butterknife.ButterKnife;

public abstract class ItemViewHolder<T extends ListItem> extends RecyclerView.ViewHolder {

    public IndexSelectionListener clickListener;

    /**
     * The row's context, for the texts bind() formats.
     */
    public Context context;

    public ItemViewHolder(@NonNull View itemView, IndexSelectionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = listener;
        this.context = itemView.getContext();
    }

    public abstract void bind(T item);
}
