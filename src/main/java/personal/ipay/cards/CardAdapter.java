/*
 * Shows a list of cards as selectable rows and keeps one of them marked as selected. New lists are
 * diffed through DIFF_CALLBACK, and each row is inflated into a StackedRowsBinding and bound to
 * its CardItem's name and selected flag. A click on either the row or its text reaches
 * onItemSelected through the holder. That function flips the flags on the current list's items in
 * place, rebinds the two affected rows and records the new index in selectedPosition.
 */
package personal.ipay.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrimex.etg.ua.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.StackedRowsBinding;
import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardAdapter extends ListAdapter<CardItem, CardViewHolder> {
    public static final DiffUtil.ItemCallback<CardItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CardItem>() {
        @Override
        public boolean areContentsTheSame(CardItem oldItem, CardItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.mask, newItem.mask) && Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.selected == newItem.selected;
        }

        @Override
        public boolean areItemsTheSame(CardItem oldItem, CardItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Because selected is part of identity, an item whose selection changed between two
            // submitted lists counts as a different item, so DiffUtil reports a removal and an
            // insertion rather than a change.
            return Intrinsics.areEqual(oldItem.mask, newItem.mask) && oldItem.selected == newItem.selected;
        }
    };
    /**
     * Each holder captures this function when it is created, so replacing it later only reaches
     * holders created afterwards.
     */
    public Function1<? super Integer, Unit> onItemSelected;
    /**
     * Starts at 0 and changes only through clicks. It is not read from the submitted list, so the
     * first click treats index 0 as the previous selection.
     */
    public int selectedPosition;

    public CardAdapter() {
        super(DIFF_CALLBACK);
        // Moves the selection to the clicked card and refreshes both rows.
        final class SelectionChange extends Lambda<Unit> implements Function1<Integer, Unit> {
            SelectionChange() {
                super(1);
            }

            @Override
            public Unit invoke(Integer position) {
                int intValue = position;
                int previous = CardAdapter.this.selectedPosition;
                // Example: with selectedPosition 0, a click on row 2 clears item 0, rebinds row 0,
                // sets item 2, rebinds row 2 and stores 2. Clicking the already selected row does
                // nothing. A position outside the current list, such as -1, makes get throw.
                if (previous != intValue) {
                    CardAdapter.this.getCurrentList().get(previous).selected = false;
                    CardAdapter.this.notifyItemChanged(CardAdapter.this.selectedPosition);
                    CardAdapter.this.getCurrentList().get(intValue).selected = true;
                    CardAdapter.this.notifyItemRangeChanged(intValue, 1, null);
                    CardAdapter.this.selectedPosition = intValue;
                }
                return Unit.INSTANCE;
            }
        }
        onItemSelected = new SelectionChange();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
        // The inflated root must be a LinearLayout that contains tv_card_ic, or creating the
        // holder throws.
        LinearLayout layout = (LinearLayout) view;
        TextView titleText = (TextView) view.findViewById(R.id.tv_card_ic);
        if (titleText == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tv_card_ic));
            throw new NullPointerException(message);
        }
        StackedRowsBinding inflate = new StackedRowsBinding(layout, layout, titleText);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CardViewHolder(inflate, this.onItemSelected);
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int i) {
        Intrinsics.checkNotNullParameter(cardViewHolder, "holder");
        CardItem item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        Intrinsics.checkNotNullParameter(item, "item");
        StackedRowsBinding binding = cardViewHolder.binding;
        binding.contentLayout.setOnClickListener(new CardSelectClickListener(cardViewHolder));
        binding.titleText.setOnClickListener(new CardTextClickListener(cardViewHolder));
        binding.contentLayout.setSelected(item.selected);
        binding.titleText.setText(item.name);
        // White text on the selected card, black otherwise.
        binding.titleText.setTextColor(item.selected ? -1 : -16777216);
        binding.titleText.setTypeface(item.selected ? cardViewHolder.boldTypeface : cardViewHolder.regularTypeface);
    }
}
