/*
 * Runs on a successful Play services task and shows or hides the fragment's Google Pay button from
 * the task's Boolean result.
 */
package app.pay.ui;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

public final class PayGooglePaySuccessListener implements OnSuccessListener {
    public final PayFragment fragment;

    public PayGooglePaySuccessListener(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean isReady = (Boolean) obj;
        View button = this.fragment.getBinding().btnGooglePay;
        // True gives VISIBLE. False gives GONE, which leaves the button in the same state the
        // failure listener leaves it.
        button.setVisibility(isReady.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
