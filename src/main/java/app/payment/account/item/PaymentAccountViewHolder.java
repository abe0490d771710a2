package app.payment.account.item;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentAccountItemBinding;

import w2.r.c.j;

/**
 * Keeps the binding so binding a row reaches its views without lookups.
 */
public final class PaymentAccountViewHolder extends RecyclerView.a0 {
    public final PaymentAccountItemBinding binding;

    public PaymentAccountViewHolder(PaymentAccountItemBinding binding) {
        j.e(binding, "binding");
        super(binding.root);
        this.binding = binding;
    }
}
