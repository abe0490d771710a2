/*
 * flatMap step that ignores the token returned by registration and continues the stream with the
 * view model's personal accounts request. As a result, the account list, not the token, reaches
 * the success observer.
 */
package app.presentation.confirmphone;

import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneViewModel;

import io.reactivex.functions.Function;

public final class TokenMapper implements Function<TokenResponse, Object> {
    public final RegistrationConfirmPhoneViewModel viewModel;

    public TokenMapper(RegistrationConfirmPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Object apply(TokenResponse it) {
        RegistrationConfirmPhoneViewModel viewModel = this.viewModel;
        return viewModel.personalUserAccountsCase.execute();
    }
}
