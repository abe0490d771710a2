/*
 * Binds SelectionItem objects to popup rows. Each row shows its label in bold with the blue_bt
 * color when selected, and in regular type with dark_grey otherwise. A click passes the item to
 * onSelect. Row views are inflated from item_popup and wrapped in a FrameTextBinding built by
 * hand.
 */
package ui.selection.popup.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrimex.etg.ua.R;

import java.util.List;

import app.binding.FrameTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List<SelectionItem> items;
    public Function1<? super SelectionItem, Unit> onSelect;

    public SelectionAdapter(List<SelectionItem> items, Function1<? super SelectionItem, Unit> onSelect) {
        super();
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup, parent, false);
        MaterialTextView text = (MaterialTextView) view.findViewById(R.id.tv_text);
        // If item_popup lacks tv_text, creating the row fails immediately with the resource name
        // in the message, instead of failing later during binding.
        if (text == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text));
            throw new NullPointerException(message);
        }
        // The root is cast to FrameLayout, so the root of item_popup must be one.
        FrameTextBinding binding = new FrameTextBinding((FrameLayout) view, text);
        return new ItemViewHolder(binding, onSelect);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SelectionItem item = items.get(position);
        FrameTextBinding binding = holder.binding;
        // A new listener is set on each bind, because recycled holders show different items and an
        // old listener would report a stale item.
        binding.root.setOnClickListener(new ItemClickListener(holder, item));
        binding.text.setText(item.label);
        // Typeface and color are both set in either case, so a recycled row never keeps the
        // previous item's styling.
        binding.text.setTypeface(item.selected ? holder.boldTypeface : holder.regularTypeface);
        // Passing a null theme resolves the color resource without theme attributes.
        binding.text.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), item.selected ? R.color.blue_bt : R.color.dark_grey, null));
    }

    @Override
    public int getItemCount() {
        // Counts the list given at construction. Since show passes a copy, later additions to the
        // caller's list do not appear here.
        return items.size();
    }
}
