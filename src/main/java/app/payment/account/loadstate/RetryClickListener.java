/*
 * Adapts a Kotlin no-argument function to a view click listener: each click invokes the stored
 * retry function, and a null function makes the click fail instead.
 */
package app.payment.account.loadstate;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0 retry;

    public RetryClickListener(Function0 retry) {
        this.retry = retry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 retry = this.retry;
        Intrinsics.checkNotNullParameter(retry, "$retry");
        retry.invoke();
    }
}
