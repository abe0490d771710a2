/*
 * Last step of the registration stream: it turns the fetched account list into a boolean and
 * publishes that boolean as a success state.
 */
package app.presentation.confirmphone;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneViewModel;

import java.util.List;

import app.ui.dialog.base.Result;

import io.reactivex.functions.Consumer;

public final class EmptyListObserver implements Consumer<List> {
    public final RegistrationConfirmPhoneViewModel viewModel;

    public EmptyListObserver(RegistrationConfirmPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(List list) {
        RegistrationConfirmPhoneViewModel viewModel = this.viewModel;
        // A null or empty list gives true, and any entry gives false; ViewStateObserver uses this
        // flag to choose the next screen.
        viewModel.viewState.setValue(new Result.LoadStateSuccess<>(list == null || list.isEmpty()));
    }
}
