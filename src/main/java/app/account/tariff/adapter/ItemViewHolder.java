/*
 * Holds one RecyclerView row built from a ConstraintTextBinding, whose root becomes the row view,
 * and keeps the binding public so an adapter can reach the row's child views.
 */
package app.account.tariff.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintTextBinding binding;

    public ItemViewHolder(ConstraintTextBinding constraintTextBinding) {
        super(constraintTextBinding.root);
        Intrinsics.checkNotNullParameter(constraintTextBinding, "binding");
        this.binding = constraintTextBinding;
    }
}
