package app.account.tariff.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintTextBinding;

import w2.r.c.j;

/**
 * Holds a ConstraintTextBinding; its root view becomes this holder's item view through super.
 */
public final class ItemViewHolder extends RecyclerView.a0 {
    public final ConstraintTextBinding binding;

    public ItemViewHolder(ConstraintTextBinding constraintTextBinding) {
        super(constraintTextBinding.root);
        j.e(constraintTextBinding, "binding");
        this.binding = constraintTextBinding;
    }
}
