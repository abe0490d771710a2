package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import i2.b.q;

import w2.r.c.j;

public final class ResetPasswordAction extends SingleUseCase {
    public final AuthApi personalAuthRepository;

    public ResetPasswordAction(AuthApi authApi) {
        j.e(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public q buildSingle(Object o) {
        // The argument must be a ResetPasswordRequest or the cast throws ClassCastException; it is
        // passed to resetPassword unchanged.
        ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) o;
        j.e(resetPasswordRequest, "data");
        return this.personalAuthRepository.resetPassword(resetPasswordRequest);
    }
}
