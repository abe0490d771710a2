/*
 * Holds one popup row's binding, the selection callback and two fonts. The regular and bold fonts
 * are loaded once per holder, so onBindViewHolder can switch between them without loading them
 * again.
 */
package ui.selection.popup.item;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.binding.FrameTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FrameTextBinding binding;
    /**
     * Narrowed by an unchecked cast. It is only ever invoked with SelectionItem arguments, so the
     * cast cannot fail at a call.
     */
    public final Function1<SelectionItem, Unit> onSelect;
    public Typeface regularTypeface;
    public Typeface boldTypeface;

    @SuppressWarnings("unchecked")
    public ItemViewHolder(FrameTextBinding binding, Function1<? super SelectionItem, Unit> onSelect) {
        super(binding.root);
        View root = binding.root;
        this.binding = binding;
        this.onSelect = (Function1<SelectionItem, Unit>) onSelect;
        regularTypeface = ResourcesCompat.getFont(root.getContext(), R.font.neo_sans_pro_regular);
        // itemView is the same view as root, which was passed to super, so both fonts come from
        // the same context.
        boldTypeface = ResourcesCompat.getFont(itemView.getContext(), R.font.neo_sans_pro_bold);
    }
}
