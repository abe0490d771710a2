/*
 * Holds the inflated binding of one application-detail row and the retry callback that is
 * installed on that row's progress view at bind time; the binding's root view becomes the holder's
 * item view.
 */
package app.applicationdetail.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressRetryCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailViewHolder extends RecyclerView.ViewHolder {
    public final ProgressRetryCardBinding binding;
    public Function0<Unit> onRetry;

    public ApplicationDetailViewHolder(ProgressRetryCardBinding binding, Function0<Unit> onRetry) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        this.binding = binding;
        this.onRetry = onRetry;
    }
}
