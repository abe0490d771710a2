/*
 * Forwards a click on a card's title text to the holder's onItemClick, with the position read at
 * click time. The text therefore selects the card just as the row does.
 */
package personal.ipay.cards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CardTextClickListener implements View.OnClickListener {
    public final CardViewHolder holder;

    public CardTextClickListener(CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CardViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.onItemClick.invoke(holder.getAbsoluteAdapterPosition());
    }
}
