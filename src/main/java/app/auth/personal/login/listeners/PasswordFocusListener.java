/*
 * Shows the password error as soon as the field loses focus while holding an invalid or empty
 * value. It uses the same minimum-length-6 check as the login button.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import java.util.Objects;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final PersonalLoginFragment fragment;

    public PasswordFocusListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PersonalLoginFragment personalLoginFragment = this.fragment;
        PersonalLoginViewModel viewModel = personalLoginFragment.getViewModel();
        // Throws NullPointerException at once if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        // When the field loses focus, flag the password if it is not valid
        if (!z && AppUtils.validatePasswordMinLength6(viewModel.password) != 1) {
            Boolean bool = Boolean.TRUE;
            // Only true is posted from here. Regaining focus, or leaving with a valid value, does
            // not change the earlier flag.
            viewModel.passwordError.setValue(new Event(bool));
        }
    }
}
