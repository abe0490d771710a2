/*
 * Submits a registration made by an operator: the argument is cast to
 * RegistrationByOperatorRequest, checked for null, and sent through registerByOperator on AuthApi.
 * The Completable it returns reports only success or failure and carries no value.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterByOperatorAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public RegisterByOperatorAction(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public io.reactivex.Completable buildCompletable(Object o) {
        RegistrationByOperatorRequest registrationByOperatorRequest = (RegistrationByOperatorRequest) o;
        Intrinsics.checkNotNullParameter(registrationByOperatorRequest, "data");
        return this.personalAuthRepository.registerByOperator(registrationByOperatorRequest);
    }
}
