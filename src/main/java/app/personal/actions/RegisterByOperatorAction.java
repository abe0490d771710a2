package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import w2.r.c.j;

public final class RegisterByOperatorAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public RegisterByOperatorAction(AuthApi authApi) {
        j.e(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public i2.b.b execute(Object o) {
        // The argument must be a RegistrationByOperatorRequest or the cast throws
        // ClassCastException; it is forwarded unchanged.
        RegistrationByOperatorRequest registrationByOperatorRequest = (RegistrationByOperatorRequest) o;
        j.e(registrationByOperatorRequest, "data");
        return this.personalAuthRepository.registerByOperator(registrationByOperatorRequest);
    }
}
