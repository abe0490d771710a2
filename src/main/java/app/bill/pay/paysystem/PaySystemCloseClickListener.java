package app.bill.pay.paysystem;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem.PaySystemFragment;

public final class PaySystemCloseClickListener implements View.OnClickListener {
    public final PaySystemFragment fragment;

    /**
     * Same as the other close listeners: finish() on fragment.requireActivity(), whichever view was clicked.
     */
    @Override public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }

    public PaySystemCloseClickListener(PaySystemFragment paySystemFragment) {
        this.fragment = paySystemFragment;
    }
}
