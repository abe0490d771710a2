/*
 * Receives the token emitted by FirebaseTokenSource, together with the login response captured by
 * LoginResponseFlatMapper. On success it yields only that same response, so LoginResponseHandler
 * never sees the token.
 */
package app.auth.personal.login.listeners;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

/**
 * Sends the push token when one was obtained, then passes the login response on.
 */
public final class PhoneSavingMapper implements io.reactivex.functions.Function {

    public final PersonalLoginViewModel viewModel;

    public final PersonalLoginResponse loginResponse;

    public PhoneSavingMapper(final PersonalLoginViewModel viewModel, final PersonalLoginResponse personalLoginResponse) {
        this.viewModel = viewModel;
        this.loginResponse = personalLoginResponse;
    }

    @Override
    public final Object apply(Object o) {
        PersonalLoginViewModel personalLoginViewModel = this.viewModel;
        PersonalLoginResponse personalLoginResponse = this.loginResponse;
        String token = (String) o;
        // An empty string is the failure value from TokenFailureListener, so only a non-empty
        // token is sent. If sending it fails, the error propagates to LoginErrorHandler and the
        // response is not emitted.
        if (token.length() > 0) {
            return new io.reactivex.internal.operators.single.SingleDelayWithCompletable<>(new io.reactivex.internal.operators.single.SingleJust<>(personalLoginResponse), personalLoginViewModel.sendPersonalPushTokenCase.execute(token));
        }
        return new io.reactivex.internal.operators.single.SingleJust<>(personalLoginResponse);
    }
}
