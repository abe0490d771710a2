package personal.ipay.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrimex.etg.ua.R;

import i0.s.b.s;
import i0.s.b.x;

import app.binding.StackedRowsBinding;
import shared.util.ViewHelpers;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;

public final class CardAdapter extends x<CardItem, CardViewHolder> {
    /**
     * a() compares mask, name and selected, while b() ignores name. A rename with the same mask
     * and selection passes b() but fails a().
     */
    public static final s.e<CardItem> DIFF_CALLBACK = new s.e<CardItem>() {
        @Override
        public boolean a(CardItem oldItem, CardItem newItem) {
            j.e(oldItem, "oldItem");
            j.e(newItem, "newItem");
            return j.a(oldItem.mask, newItem.mask) && j.a(oldItem.name, newItem.name) && oldItem.selected == newItem.selected;
        }

        @Override
        public boolean b(CardItem oldItem, CardItem newItem) {
            j.e(oldItem, "oldItem");
            j.e(newItem, "newItem");
            return j.a(oldItem.mask, newItem.mask) && oldItem.selected == newItem.selected;
        }
    };
    public l<? super Integer, m> onItemSelected;
    /**
     * Starts at 0, so the first card counts as selected until the user picks another one.
     */
    public int selectedPosition;

    public CardAdapter() {
        super(DIFF_CALLBACK);
        // Moves the selection to the clicked card and refreshes both rows.
        final class SelectionChange extends k implements l<Integer, m> {
            SelectionChange() {
                super(1);
            }

            @Override
            public m invoke(Integer position) {
                int intValue = position;
                int previous = CardAdapter.this.selectedPosition;
                // Tapping the card that is already selected changes nothing and refreshes no rows.
                if (previous != intValue) {
                    // The items in the current list are changed in place. The old row is cleared
                    // and refreshed before the new row is flagged, so both rows get redrawn.
                    CardAdapter.this.d.f.get(previous).selected = false;
                    CardAdapter.this.h(CardAdapter.this.selectedPosition);
                    CardAdapter.this.d.f.get(intValue).selected = true;
                    CardAdapter.this.a.d(intValue, 1, null);
                    CardAdapter.this.selectedPosition = intValue;
                }
                return m.a;
            }
        }
        onItemSelected = new SelectionChange();
    }

    @Override
    public CardViewHolder q(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        View view = ViewHelpers.inflate(viewGroup, R.layout.item_card, viewGroup, false);
        // The item_card root must be a LinearLayout; any other root makes this cast throw
        // ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        TextView titleText = (TextView) view.findViewById(R.id.tv_card_ic);
        // Fails fast, naming the missing resource, instead of binding with a null title view.
        if (titleText == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tv_card_ic));
            throw new NullPointerException(message);
        }
        // The same layout serves as both the root and the clickable content area.
        StackedRowsBinding inflate = new StackedRowsBinding(layout, layout, titleText);
        j.d(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CardViewHolder(inflate, this.onItemSelected);
    }

    @Override
    public void o(CardViewHolder cardViewHolder, int i) {
        j.e(cardViewHolder, "holder");
        CardItem item = this.d.f.get(i);
        j.d(item, "currentList[position]");
        j.e(item, "item");
        StackedRowsBinding binding = cardViewHolder.binding;
        // Listeners are set on every bind because holders are reused across positions.
        binding.contentLayout.setOnClickListener(new CardSelectClickListener(cardViewHolder));
        binding.titleText.setOnClickListener(new CardTextClickListener(cardViewHolder));
        binding.contentLayout.setSelected(item.selected);
        binding.titleText.setText(item.name);
        // White text on the selected card, black otherwise.
        binding.titleText.setTextColor(item.selected ? -1 : -16777216);
        // Colour and typeface are set in both branches so a recycled holder never keeps the
        // previous card's style.
        binding.titleText.setTypeface(item.selected ? cardViewHolder.boldTypeface : cardViewHolder.regularTypeface);
    }
}
