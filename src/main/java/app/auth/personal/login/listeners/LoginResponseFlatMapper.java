/*
 * Second step of the login chain. After a successful login response it requests the Firebase
 * token, then continues in PhoneSavingMapper, which may register the token before passing the same
 * response on.
 */
package app.auth.personal.login.listeners;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

public final class LoginResponseFlatMapper implements io.reactivex.functions.Function {

    public final PersonalLoginViewModel viewModel;

    public LoginResponseFlatMapper(final PersonalLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        PersonalLoginViewModel personalLoginViewModel = this.viewModel;
        PersonalLoginResponse loginResponse = (PersonalLoginResponse) o;
        // Each login builds a fresh Single, so the token is requested anew for every login.
        return new io.reactivex.internal.operators.single.SingleCreate<>(FirebaseTokenSource.INSTANCE).flatMap(new PhoneSavingMapper(personalLoginViewModel, loginResponse));
    }
}
