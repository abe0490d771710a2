/*
 * Retry callback for a row's progress widget that forwards to the holder's onRetry and returns
 * Unit.
 */
package app.ui.applicationlist.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationItemRetryAction implements Function0<Unit> {
    public final ApplicationItemViewHolder holder;

    @Override
    public Unit invoke() {
        holder.onRetry.invoke();
        return Unit.INSTANCE;
    }

    public ApplicationItemRetryAction(ApplicationItemViewHolder holder) {
        this.holder = holder;
    }
}
