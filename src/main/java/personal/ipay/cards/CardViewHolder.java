package personal.ipay.cards;

import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import i0.h.c.b.h;

import app.binding.StackedRowsBinding;

import w2.m;
import w2.r.b.l;

/**
 * Holds a card row's binding plus both fonts, loaded once per holder so binding a row never
 * reloads them.
 */
public final class CardViewHolder extends RecyclerView.a0 {
    public final StackedRowsBinding binding;
    /**
     * This is the adapter's shared selection callback; both click listeners call it when a card is
     * tapped.
     */
    public l<? super Integer, m> onItemClick;
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;

    public CardViewHolder(StackedRowsBinding stackedRowsBinding, l<? super Integer, m> onItemClick) {
        super(stackedRowsBinding.root);
        this.binding = stackedRowsBinding;
        this.onItemClick = onItemClick;
        this.regularTypeface = h.b(stackedRowsBinding.root.getContext(), R.font.neo_sans_pro_regular);
        this.boldTypeface = h.b(stackedRowsBinding.root.getContext(), R.font.neo_sans_pro_bold);
    }
}
