/*
 * Forwards a click on a card row to the holder's onItemClick. The position is read at click time,
 * so it matches the row's current place in the adapter.
 */
package personal.ipay.cards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CardSelectClickListener implements View.OnClickListener {
    public final CardViewHolder holder;

    public CardSelectClickListener(CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CardViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.onItemClick.invoke(holder.getAbsoluteAdapterPosition());
    }
}
