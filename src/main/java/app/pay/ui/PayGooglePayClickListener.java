/*
 * Starts a Google Pay payment from the pay screen. On click it clears focus from the amount field,
 * hides the keyboard, and then reads the view model's amount. It posts either an EmptyAmount event
 * or a GooglePayPayment event that carries the amount and the view model's googlePayParams.
 */
package app.pay.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import app.binding.ProfileFormBinding;
import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

public final class PayGooglePayClickListener implements View.OnClickListener {
    public final ProfileFormBinding binding;
    public final PayFragment fragment;

    public PayGooglePayClickListener(ProfileFormBinding profileFormBinding, PayFragment payFragment) {
        this.binding = profileFormBinding;
        this.fragment = payFragment;
    }

    @Override
    public final void onClick(View view) {
        // Focus is cleared and the keyboard hidden before amount is read.
        this.binding.amountInput.clearFocus();
        AppUtils.hideKeyboard(this.fragment);
        PayViewModel model = this.fragment.getViewModel();
        long amount = model.amount;
        // A zero amount never reaches payment. For example, 0 posts EmptyAmount, while 15000 posts
        // GooglePayPayment(15000, googlePayParams).
        if (amount == 0L) {
            model.uiState.setValue(new Event<>(PayViewModel.Action.EmptyAmount.INSTANCE));
        } else {
            model.uiState.setValue(new Event<>(new PayViewModel.Action.GooglePayPayment(amount, model.googlePayParams)));
        }
    }
}
