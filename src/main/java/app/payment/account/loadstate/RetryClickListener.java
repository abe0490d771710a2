package app.payment.account.loadstate;

import android.view.View;

import w2.r.b.a;
import w2.r.c.j;

/**
 * Runs the stored retry action on every click. The clicked view is not used.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final a retry;

    public RetryClickListener(a retry) {
        this.retry = retry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        a retry = this.retry;
        j.e(retry, "$retry");
        retry.invoke();
    }
}
