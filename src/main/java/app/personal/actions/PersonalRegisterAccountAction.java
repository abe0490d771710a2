/*
 * Creates an account through AuthApi.createAccount: the argument is cast to
 * PersonalRegistrationAccount, checked for null and passed on, and the Single from the API is
 * returned without further handling.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalRegisterAccountAction extends SingleUseCase {
    public final AuthApi personalAuthRepository;

    public PersonalRegisterAccountAction(AuthApi authApi) {
        // A null API fails here at construction, not later when the Single is built.
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        PersonalRegistrationAccount personalRegistrationAccount = (PersonalRegistrationAccount) o;
        Intrinsics.checkNotNullParameter(personalRegistrationAccount, "data");
        return this.personalAuthRepository.createAccount(personalRegistrationAccount);
    }
}
