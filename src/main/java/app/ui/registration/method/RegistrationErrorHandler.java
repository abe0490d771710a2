/*
 * Error callback for the operator registration request. It casts the received object to Throwable
 * and hands it to the view model's callback.handleError.
 */
package app.ui.registration.method;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodViewModel;

import io.reactivex.functions.Consumer;

public final class RegistrationErrorHandler implements Consumer {
    public final RegistrationMethodViewModel viewModel;

    public RegistrationErrorHandler(RegistrationMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        RegistrationMethodViewModel viewModel = this.viewModel;
        Throwable it = (Throwable) o;
        // Error display is left entirely to the callback; this consumer posts no event itself.
        viewModel.callback.handleError(it);
    }
}
