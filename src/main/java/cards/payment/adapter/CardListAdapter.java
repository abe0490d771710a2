/*
 * Feeds PaymentCard rows into a RecyclerView using the item_payment_card layout and CardVH
 * holders. The public cards list is read directly on each bind, so callers that replace or edit it
 * must notify the adapter themselves.
 */
package cards.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.adapter.CardVH;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.IndexSelectionListener;

public class CardListAdapter extends RecyclerView.Adapter {
    public List<PaymentCard> cards = new ArrayList<>();
    public IndexSelectionListener cardActionListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row itself. cardActionListener is read when each holder is built, so it must be set
        // before rows are created.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_card, viewGroup, false);
        return new CardVH(view, cardActionListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardVH holder = (CardVH) viewHolder;
        PaymentCard card = cards.get(i);
        // Fallback title: the resource text plus a space and the 1-based position, so the third
        // row reads "<text> 3". It is shown only when bankName is null.
        String cardName = String.format(holder.itemView
                        .getResources().getString(R.string.payment_text_card_name_order) + " %s",
                holder.getAdapterPosition() + 1);
        holder.tv_bank_name_ipc.setText(card.bankName != null ? card.bankName : cardName);
        holder.tv_card_number_ipc.setText(card.cardNumber);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

}
