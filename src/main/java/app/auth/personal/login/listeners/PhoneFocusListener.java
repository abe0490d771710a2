/*
 * Flags the phone field when it loses focus and the number fails validation or is empty. The
 * number is normalized first, the same way the login button does it.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import java.util.Objects;

public final class PhoneFocusListener implements View.OnFocusChangeListener {

    public final PersonalLoginFragment fragment;

    public PhoneFocusListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PersonalLoginFragment personalLoginFragment = this.fragment;
        PersonalLoginViewModel viewModel = personalLoginFragment.getViewModel();
        // Throws NullPointerException at once if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        // When the field loses focus, flag the phone number if it is not valid
        if (!z && AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.username)) != 1) {
            Boolean bool = Boolean.TRUE;
            // Nothing clears the flag from here: a valid number on blur posts nothing.
            viewModel.phoneError.setValue(new Event(bool));
        }
    }
}
