/*
 * Handles the submit click on the registration-method screen. Each of the three radio buttons is
 * tested on its own and starts its own path. Operator registration sends a request built from the
 * email and phone arguments. The requirements option only posts an event. The account option adds
 * the typed account number, or reports it as empty.
 */
package app.ui.registration.method;

import android.view.View;

import app.binding.RadioFormBinding;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.model.auth.personal.AddAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodViewModel;

import io.reactivex.disposables.Disposable;

public final class SubmitRegistrationOnClick implements View.OnClickListener {
    public final RegistrationMethodFragment fragment;
    public final RadioFormBinding accountForm;

    public SubmitRegistrationOnClick(RegistrationMethodFragment fragment, RadioFormBinding accountForm) {
        this.fragment = fragment;
        this.accountForm = accountForm;
    }

    @Override
    public void onClick(View v) {
        RadioFormBinding it = accountForm;
        // The view model is read from the fragment's viewModel$delegate.
        RegistrationMethodViewModel viewModel = (RegistrationMethodViewModel) fragment.viewModel$delegate.getValue();

        // The checks are not exclusive here: if more than one flag were true, each matching branch
        // would run in this order.
        boolean isOperatorRegister = it.radio1.isChecked();
        boolean isRequirementsRegister = it.radio2.isChecked();
        boolean isAccount = it.radio3.isChecked();

        String accountNumber = String.valueOf(it.input.getText());

        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing key yields an empty string, which is sent as is.
        String email = fragment.requireArguments().getString("arg_email", "");
        String phone = fragment.requireArguments().getString("arg_phone", "");

        if (isOperatorRegister) {
            // The loading event goes out before the request, so observers can show progress.
            // Completion reaches RegistrationCompleteAction and errors reach
            // RegistrationErrorHandler.
            viewModel.registerResult.setValue(new Event<>(Result.LoadStateLoading.INSTANCE));
            // mask 7: the first three constructor parameters take their default values
            Disposable disposable = viewModel.registerByOperatorCase
                    .execute(new RegistrationByOperatorRequest("gaz", "Phys", "Запит на підключення з мобільного додатка", email, phone))
                    .subscribe(new RegistrationCompleteAction(viewModel), new RegistrationErrorHandler(viewModel));
            viewModel.addDisposable(disposable);
        }
        if (isRequirementsRegister) {
            // This option sends no request; it only posts the event.
            viewModel.requirementsEvent.setValue(new Event<>(new Object()));
        }
        if (isAccount) {
            // An empty number only posts emptyAccountNumberEvent. No loading state is set and no
            // request is made.
            if (accountNumber.length() == 0) {
                viewModel.emptyAccountNumberEvent.setValue(new Event<>(new Object()));
            } else {
                viewModel.registerResult.setValue(new Event<>(Result.LoadStateLoading.INSTANCE));
                // Success goes to RegistrationSuccessConsumer and errors to
                // RegistrationErrorConsumer.
                Disposable disposable = viewModel.addAccountCase.execute(new AddAccountRequest(accountNumber))
                        .subscribe(new RegistrationSuccessConsumer(viewModel), new RegistrationErrorConsumer(viewModel));
                viewModel.addDisposable(disposable);
            }
        }
    }
}
