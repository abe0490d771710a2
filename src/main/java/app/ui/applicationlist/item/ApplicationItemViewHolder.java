/*
 * View holder for application rows, holding the bound views and the click and retry callbacks it
 * was created with; these are final and fixed for its lifetime.
 */
package app.ui.applicationlist.item;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemApplicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemApplicationBinding binding;
    public final Function1<Integer, Unit> onItemClick;
    public final Function0<Unit> onRetry;

    @SuppressWarnings("unchecked")
    public ApplicationItemViewHolder(ItemApplicationBinding binding,
                                     Function1<? super Integer, Unit> onItemClick,
                                     Function0<Unit> onRetry) {
        super(binding.root);
        this.binding = binding;
        // A function that accepts any supertype of Integer also accepts an Integer, which is the
        // only argument this field is called with.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onRetry = onRetry;
    }
}
