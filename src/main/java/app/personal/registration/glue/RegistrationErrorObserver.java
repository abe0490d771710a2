/*
 * Ends the registration view model's loading state when an Rx stream reports an error. The error
 * item itself is not inspected or reported here.
 */
package app.personal.registration.glue;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import io.reactivex.functions.Consumer;

public final class RegistrationErrorObserver implements Consumer {
    public final PersonalApplicationRegistrationViewModel viewModel;

    public RegistrationErrorObserver(PersonalApplicationRegistrationViewModel personalApplicationRegistrationViewModel) {
        this.viewModel = personalApplicationRegistrationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.finishLoading();
    }
}
