/*
 * Shows the Google Pay button only when the readiness task succeeded and returned Boolean.TRUE. A
 * failed task, a null result or false hides it with GONE, and the label beside it then copies the
 * button's visibility.
 */
package app.bill.pay.paysystem;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem.PaySystemFragment;

public final class GooglePayVisibilityListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final PaySystemFragment fragment;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        this.fragment.btn_google_pay_fps.setVisibility((task.isSuccessful() && Boolean.TRUE.equals(task.getResult())) ? View.VISIBLE : View.GONE);
        this.fragment.getView().findViewById(com.ralrimex.etg.ua.R.id.tv_google_pay_word_fps).setVisibility(this.fragment.btn_google_pay_fps.getVisibility());
    }

    public GooglePayVisibilityListener(PaySystemFragment paySystemFragment) {
        this.fragment = paySystemFragment;
    }
}
