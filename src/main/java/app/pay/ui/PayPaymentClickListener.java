/*
 * Starts a card payment from the pay screen. On click it clears focus from the amount field, hides
 * the keyboard, and then reads the view model's amount. It posts an EmptyAmount event for zero and
 * otherwise a CardPayment event carrying that amount.
 */
package app.pay.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import app.binding.ProfileFormBinding;
import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

public final class PayPaymentClickListener implements View.OnClickListener {
    public final ProfileFormBinding binding;
    public final PayFragment fragment;

    public PayPaymentClickListener(ProfileFormBinding profileFormBinding, PayFragment payFragment) {
        this.binding = profileFormBinding;
        this.fragment = payFragment;
    }

    @Override
    public final void onClick(View view) {
        // The same steps in the same order as PayGooglePayClickListener, except that no
        // googlePayParams are passed along.
        this.binding.amountInput.clearFocus();
        AppUtils.hideKeyboard(this.fragment);
        PayViewModel model = this.fragment.getViewModel();
        long amount = model.amount;
        // For example, 0 posts EmptyAmount, while 15000 posts CardPayment(15000).
        if (amount == 0L) {
            model.uiState.setValue(new Event<>(PayViewModel.Action.EmptyAmount.INSTANCE));
        } else {
            model.uiState.setValue(new Event<>(new PayViewModel.Action.CardPayment(amount)));
        }
    }
}
