/*
 * Shows payment cards in a RecyclerView where one card is marked selected, each row showing the
 * card mask. A selected row gets white bold text and any other row black regular text. The public
 * cards list is the only data source. Every created holder receives a CardSelectListener that
 * changes that list directly, and getSelectedPosition reads the selection back.
 */
package payment.cards.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.adapter.CardVH;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardVH> {

    /**
     * Mutable backing list, so after changing it callers must call the adapter's notify methods,
     * as CardSelectListener does.
     */
    public List<CardItem2> cards = new ArrayList<>();

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardVH holder, int position) {
        CardItem2 item = cards.get(position);
        holder.ll_container_ic.setSelected(item.selected);
        holder.tv_card_ic.setText(item.item.mask);
        // Both fonts are loaded on every bind, and the selected flag below picks one of them.
        Typeface font = ResourcesCompat.getFont(holder.tv_card_ic.getContext(), R.font.neo_sans_pro_bold);
        Typeface font2 = ResourcesCompat.getFont(holder.tv_card_ic.getContext(), R.font.neo_sans_pro_regular);
        if (item.selected) {
            holder.tv_card_ic.setTextColor(Color.WHITE);
            holder.tv_card_ic.setTypeface(font);
        } else {
            holder.tv_card_ic.setTextColor(Color.BLACK);
            holder.tv_card_ic.setTypeface(font2);
        }
    }

    @Override
    public CardVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
        return new CardVH(view, new CardSelectListener(this));
    }

    /**
     * Returns the index of the first selected card, or -1 when the list is empty or no card is
     * selected.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).selected) return i;
        }
        return -1;
    }
}
