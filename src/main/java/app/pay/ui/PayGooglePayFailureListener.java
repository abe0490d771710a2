/*
 * Runs when the Play services task it is registered on fails. It sets the fragment's Google Pay
 * button to GONE and does not inspect the exception.
 */
package app.pay.ui;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

public final class PayGooglePayFailureListener implements OnFailureListener {
    public final PayFragment fragment;

    public PayGooglePayFailureListener(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        View button = this.fragment.getBinding().btnGooglePay;
        // GONE removes the button from layout as well as hiding it.
        button.setVisibility(View.GONE);
    }
}
