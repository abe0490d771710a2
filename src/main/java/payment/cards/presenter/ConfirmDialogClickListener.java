/*
 * Answers a dialog button, whichever was pressed, by sending a back press through the dispatcher
 * of the fragment's activity field, so any enabled back callbacks run.
 */
package payment.cards.presenter;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.IPayFragment;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    public final IPayFragment fragment;

    public ConfirmDialogClickListener(IPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
