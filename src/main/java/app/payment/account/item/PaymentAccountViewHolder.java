/*
 * Holds the inflated row binding so the adapter can reach its views; the binding's root becomes
 * the holder's item view.
 */
package app.payment.account.item;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentAccountItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountViewHolder extends RecyclerView.ViewHolder {
    public final PaymentAccountItemBinding binding;

    public PaymentAccountViewHolder(PaymentAccountItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
