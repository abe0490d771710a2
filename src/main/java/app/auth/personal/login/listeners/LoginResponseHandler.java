/*
 * Final success consumer of the login chain. Depending on the response, it either fires a
 * navigation event, or marks login as successful and sends an analytics event with the user's
 * phone and id.
 */
package app.auth.personal.login.listeners;

import app.util.BundleBuilder;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import kotlin.Unit;

public final class LoginResponseHandler implements io.reactivex.functions.Consumer {

    public final PersonalLoginViewModel viewModel;

    public LoginResponseHandler(final PersonalLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        PersonalLoginViewModel personalLoginViewModel = this.viewModel;
        PersonalLoginResponse personalLoginResponse = (PersonalLoginResponse) o;
        // Only when neither type nor role equals 1 does it fire navigationEvent and stop.
        // Otherwise the success path runs; for example, type 1 with role 3 counts as success.
        if (personalLoginResponse.type != 1 && personalLoginResponse.role != 1) {
            personalLoginViewModel.navigationEvent.setValue(new Event(Unit.INSTANCE));
            return;
        }
        personalLoginViewModel.loginResult.setValue(new Result.LoadStateSuccess(personalLoginResponse));
        BundleBuilder.sendEvent("Phone", personalLoginResponse.user.getPhoneNumber(), "ClientId", String.valueOf(personalLoginResponse.user.getId()), "PhysSignIn");
    }
}
