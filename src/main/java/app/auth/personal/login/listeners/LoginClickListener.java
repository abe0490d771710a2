/*
 * Handles the login button. It normalizes and validates the phone, validates the password, and
 * starts the login chain only when both are valid; otherwise it reports errors to the view model.
 * The chain runs the personal login use case, then LoginResponseFlatMapper, and ends in
 * LoginResponseHandler or LoginErrorHandler. Its Disposable is registered with the view model
 * through addDisposable.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import java.util.ArrayList;

public final class LoginClickListener implements View.OnClickListener {

    public final PersonalLoginFragment fragment;

    public LoginClickListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final PersonalLoginFragment fragment = this.fragment;
        PersonalLoginViewModel viewModel = fragment.getViewModel();
        // Validation results: 1 valid, 0 invalid, 2 empty
        int validatePhone = AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.username));
        int validatePasswordMinLength6 = AppUtils.validatePasswordMinLength6(viewModel.password);
        if (validatePhone == 1 && validatePasswordMinLength6 == 1) {
            // Posting the loading state first lets LoginStateObserver hide the keyboard and show
            // the progress overlay before the request starts.
            viewModel.loginResult.setValue(Result.LoadStateLoading.INSTANCE);
            // The request carries the normalized phone, the password as typed, and an empty string
            // as its third field.
            io.reactivex.disposables.Disposable subscription = viewModel.personalLoginCase.execute(new PersonalLoginRequest(AppUtils.normalizePhone(viewModel.username), viewModel.password, "")).flatMap(new LoginResponseFlatMapper(viewModel)).subscribe(new LoginResponseHandler(viewModel), new LoginErrorHandler(viewModel));
            viewModel.addDisposable(subscription);
            return;
        }
        // Errors are collected phone first, then password, and -1 marks a field with no error.
        // Example: an empty phone (2) and a short password (0) give [error_personal_empty_phone,
        // error_personal_invalid_password].
        ArrayList validationErrors = new ArrayList();
        int phoneErrorId;
        if (validatePhone == 0) {
            phoneErrorId = R.string.error_personal_invalid_phone;
        } else if (validatePhone == 2) {
            phoneErrorId = R.string.error_personal_empty_phone;
        } else {
            phoneErrorId = -1;
        }
        int passwordErrorId;
        if (validatePasswordMinLength6 == 0) {
            passwordErrorId = R.string.error_personal_invalid_password;
        } else if (validatePasswordMinLength6 == 2) {
            passwordErrorId = R.string.error_personal_empty_password;
        } else {
            passwordErrorId = -1;
        }
        if (phoneErrorId != -1) {
            validationErrors.add(Integer.valueOf(phoneErrorId));
        }
        if (passwordErrorId != -1) {
            validationErrors.add(Integer.valueOf(passwordErrorId));
        }
        // The list is posted only if some code mapped to a message. A code other than 0 or 2
        // yields -1 and adds nothing.
        if (!validationErrors.isEmpty()) {
            viewModel.pendingIds.setValue(new Event(validationErrors));
        }
        // Both flags are posted on every failed attempt, so a field that is now valid receives
        // false.
        viewModel.phoneError.setValue(new Event(Boolean.valueOf(validatePhone != 1)));
        viewModel.passwordError.setValue(new Event(Boolean.valueOf(validatePasswordMinLength6 != 1)));
    }
}
