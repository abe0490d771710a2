/*
 * Holds one card row's binding, the callback its click listeners call with a position, and the
 * regular and bold fonts. The fonts are loaded once per holder from the row's context, so binding
 * a row only switches between them.
 */
package personal.ipay.cards;

import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import androidx.core.content.res.ResourcesCompat;

import app.binding.StackedRowsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final StackedRowsBinding binding;
    /**
     * Set from the adapter's onItemSelected at creation.
     */
    public Function1<? super Integer, Unit> onItemClick;
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;

    public CardViewHolder(StackedRowsBinding stackedRowsBinding, Function1<? super Integer, Unit> onItemClick) {
        super(stackedRowsBinding.root);
        this.binding = stackedRowsBinding;
        this.onItemClick = onItemClick;
        this.regularTypeface = ResourcesCompat.getFont(stackedRowsBinding.root.getContext(), R.font.neo_sans_pro_regular);
        this.boldTypeface = ResourcesCompat.getFont(stackedRowsBinding.root.getContext(), R.font.neo_sans_pro_bold);
    }
}
