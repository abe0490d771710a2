/*
 * Handles the result of a Google Pay token payment. It always turns loading off, then lower-cases
 * the status and posts PaymentSuccess for "success" or a ThreeDSecure event with the token data
 * for "3d".
 */
package app.pay.ui;

import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import app.ui.dialog.base.Event;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public final class PayTokenHandler implements Consumer {
    public final PayViewModel viewModel;

    public PayTokenHandler(PayViewModel payViewModel) {
        this.viewModel = payViewModel;
    }

    @Override
    public final void accept(Object obj) {
        GPayTokenData data = (GPayTokenData) obj;
        // Loading is cleared before the status is read, so it is cleared even when the status
        // matches neither case and no event is posted.
        this.viewModel.loading.setValue(new Event<>(Boolean.FALSE));
        // Locale.ROOT keeps the lower-casing independent of device language, so "SUCCESS" or "3D"
        // still match.
        String status = data.status.toLowerCase(Locale.ROOT);
        if (status.equals("success")) {
            this.viewModel.uiState.setValue(new Event<>(PayViewModel.Action.PaymentSuccess.INSTANCE));
        } else if (status.equals("3d")) {
            // The payment needs 3-D Secure confirmation.
            this.viewModel.uiState.setValue(new Event<>(new PayViewModel.Action.ThreeDSecure(data)));
        }
    }
}
