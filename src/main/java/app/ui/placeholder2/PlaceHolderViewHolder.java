/*
 * Skeleton row view holder whose onRetry starts as a no-op and is overwritten by the adapter on
 * each bind, so retry clicks before the first bind do nothing.
 */
package app.ui.placeholder2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentAccountItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceHolderViewHolder extends RecyclerView.ViewHolder {
    public final PaymentAccountItemBinding binding;
    public Function0<Unit> onRetry;

    public PlaceHolderViewHolder(PaymentAccountItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        onRetry = HolderRetryNoOp.INSTANCE;
    }

    public static final class HolderRetryNoOp implements Function0<Unit> {
        public static final HolderRetryNoOp INSTANCE = new HolderRetryNoOp();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
