package app.payment.account.loadstate;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressButtonBinding;

import w2.m;
import w2.r.b.a;
import w2.r.c.j;

public final class LoadStateViewHolder extends RecyclerView.a0 {
    public final ProgressButtonBinding binding;

    public LoadStateViewHolder(ProgressButtonBinding binding, a<m> retry) {
        j.e(binding, "binding");
        j.e(retry, "retry");
        super(binding.root);
        this.binding = binding;
        // The retry listener is set once per holder, so rebinding never replaces it.
        binding.button.setOnClickListener(new RetryClickListener(retry));
    }
}
