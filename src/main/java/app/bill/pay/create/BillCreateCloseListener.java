package app.bill.pay.create;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.createBill.CreateBillFragment;

/**
 * Keeps the fragment so the click handler can reach it later.
 */
public final class BillCreateCloseListener implements View.OnClickListener {
    public final CreateBillFragment fragment;

    public BillCreateCloseListener(CreateBillFragment field) {
        this.fragment = field;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any click calls finish() on whatever getActivity() returns for the captured fragment.
        this.fragment.getActivity().finish();
    }
}
