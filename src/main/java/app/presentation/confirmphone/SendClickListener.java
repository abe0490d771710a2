/*
 * Send button handler that checks the entered confirmation code and, when a code is present, runs
 * registration followed by an accounts fetch. State flows through the view model: the handler
 * reads the form fields from it and writes the loading state to viewState. The chained observers
 * then write the final success or error state back to viewState.
 */
package app.presentation.confirmphone;

import android.view.View;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneViewModel;

import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import io.reactivex.disposables.Disposable;

public final class SendClickListener implements View.OnClickListener {
    public final RegistrationConfirmPhoneDialog dialog;

    public SendClickListener(RegistrationConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        RegistrationConfirmPhoneDialog dialog = this.dialog;
        RegistrationConfirmPhoneViewModel model = dialog.getViewModel();
        // The entered code is formatted with dashes; an empty code only flags the input
        if (model.code.replace("-", "").length() == 0) {
            model.emptyCodeEvent.setValue(new Object());
        } else {
            // Loading is published before the request starts, so the progress overlay shows while
            // the request runs.
            model.viewState.setValue(Result.LoadStateLoading.INSTANCE);
            String email = model.email;
            String password = model.password;
            String passwordConfirmation = model.passwordConfirmation;
            String phone = AppUtils.normalizePhone(model.phone);
            // Dashes are stripped again for the request body, so "12-34" is sent as "1234".
            String code = model.code.replace("-", "");
            String deviceId = model.prefManager.getDeviceId();
            // TokenMapper swaps the registration result for the accounts request.
            // EmptyListObserver handles the resulting list, and ViewModelErrorCallback handles an
            // error from either step.
            Disposable disposable = model.registerCase.execute(new PersonalRegistrationRequest(email, password, passwordConfirmation, phone, code, deviceId))
                    .flatMap(new TokenMapper(model))
                    .subscribe(new EmptyListObserver(model), new ViewModelErrorCallback(model));
            // The subscription is registered with the view model instead of being dropped, so the
            // model keeps a handle for disposing it.
            model.addDisposable(disposable);
        }
    }
}
