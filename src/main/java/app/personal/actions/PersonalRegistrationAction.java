/*
 * Registers a personal user by casting the argument to PersonalRegistrationRequest, rejecting
 * null, and returning the Single from registerPersonal on AuthApi.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalRegistrationAction extends SingleUseCase {
    public final AuthApi personalAuthRepository;

    public PersonalRegistrationAction(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "personaReRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        PersonalRegistrationRequest personalRegistrationRequest = (PersonalRegistrationRequest) o;
        // A wrong type throws ClassCastException at the cast above; null passes the cast and is
        // stopped here.
        Intrinsics.checkNotNullParameter(personalRegistrationRequest, "data");
        return this.personalAuthRepository.registerPersonal(personalRegistrationRequest);
    }
}
