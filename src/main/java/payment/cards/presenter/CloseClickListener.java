/*
 * Closes the screen on a click by finishing the activity that hosts the given IPayFragment;
 * requireActivity throws if the fragment is detached.
 */
package payment.cards.presenter;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.IPayFragment;

public final class CloseClickListener implements View.OnClickListener {

    public final IPayFragment fragment;

    public CloseClickListener(IPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
