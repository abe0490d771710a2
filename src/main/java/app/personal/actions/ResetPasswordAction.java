/*
 * Resets a password by passing a ResetPasswordRequest argument to resetPassword on AuthApi and
 * returning its Single. The constructor and buildSingle each throw on null input, and an argument
 * of another type throws ClassCastException at the cast.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordAction extends SingleUseCase {
    public final AuthApi personalAuthRepository;

    public ResetPasswordAction(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) o;
        Intrinsics.checkNotNullParameter(resetPasswordRequest, "data");
        return this.personalAuthRepository.resetPassword(resetPasswordRequest);
    }
}
