package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import w2.r.c.j;

public final class SendVerificationAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public SendVerificationAction(AuthApi authApi) {
        j.e(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public i2.b.b execute(Object o) {
        // The argument must be a SendVerificationRequest or the cast throws ClassCastException; it
        // is forwarded unchanged.
        SendVerificationRequest sendVerificationRequest = (SendVerificationRequest) o;
        j.e(sendVerificationRequest, "data");
        return this.personalAuthRepository.sendVerificationCode(sendVerificationRequest);
    }
}
