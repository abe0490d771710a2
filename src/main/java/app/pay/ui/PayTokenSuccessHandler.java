/*
 * Posts PaymentSuccess on the view model's uiState for any value it receives, without looking at
 * that value or changing loading.
 */
package app.pay.ui;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import app.ui.dialog.base.Event;

import io.reactivex.functions.Consumer;

public final class PayTokenSuccessHandler implements Consumer {
    public final PayViewModel viewModel;

    public PayTokenSuccessHandler(PayViewModel payViewModel) {
        this.viewModel = payViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.uiState.setValue(new Event<>(PayViewModel.Action.PaymentSuccess.INSTANCE));
    }
}
