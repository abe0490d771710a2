package app.bill.pay.paysystem;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem.PaySystemFragment;

public final class GooglePayVisibilityListener implements w0.e.a.b.o.d {
    public final PaySystemFragment fragment;

    @Override
    public final void a(w0.e.a.b.o.i task) {
        // Visible only when task.o() is true and task.k() equals Boolean.TRUE. A null result hides
        // the button.
        this.fragment.btn_google_pay_fps.setVisibility((task.o() && Boolean.TRUE.equals(task.k())) ? View.VISIBLE : View.GONE);
    }

    public GooglePayVisibilityListener(PaySystemFragment paySystemFragment) {
        this.fragment = paySystemFragment;
    }
}
