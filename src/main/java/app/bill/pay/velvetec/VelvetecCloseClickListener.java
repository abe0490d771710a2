package app.bill.pay.velvetec;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.velvetecPay.VelvetecPayFragment;

public final class VelvetecCloseClickListener implements View.OnClickListener {
    public final VelvetecPayFragment fragment;

    /**
     * Same as the other close listeners: finish() on fragment.requireActivity(), whichever view was clicked.
     */
    @Override public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }

    public VelvetecCloseClickListener(VelvetecPayFragment velvetecPayFragment) {
        this.fragment = velvetecPayFragment;
    }
}
