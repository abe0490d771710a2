/*
 * Wraps a footer row binding and attaches the retry function to its button once, in the
 * constructor. Rebinding the holder later keeps the same listener, so every click calls that one
 * function.
 */
package app.payment.account.loadstate;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final ProgressButtonBinding binding;

    public LoadStateViewHolder(ProgressButtonBinding binding, Function0<Unit> retry) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.binding = binding;
        binding.button.setOnClickListener(new RetryClickListener(retry));
    }
}
