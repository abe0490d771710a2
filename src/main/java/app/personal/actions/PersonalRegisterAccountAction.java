package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import i2.b.q;

import w2.r.c.j;

public final class PersonalRegisterAccountAction extends SingleUseCase {
    public final AuthApi personalAuthRepository;

    public PersonalRegisterAccountAction(AuthApi authApi) {
        j.e(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public q buildSingle(Object o) {
        // The argument must be a PersonalRegistrationAccount or the cast throws
        // ClassCastException; it is passed to createAccount unchanged.
        PersonalRegistrationAccount personalRegistrationAccount = (PersonalRegistrationAccount) o;
        j.e(personalRegistrationAccount, "data");
        return this.personalAuthRepository.createAccount(personalRegistrationAccount);
    }
}
