/*
 * Asks the server to send a verification code: the argument is cast to SendVerificationRequest,
 * checked for null, and passed to sendVerificationCode on AuthApi. The result is a Completable, so
 * the subscriber sees only completion or an error.
 */
package app.personal.actions;

import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SendVerificationAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public SendVerificationAction(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public io.reactivex.Completable buildCompletable(Object o) {
        SendVerificationRequest sendVerificationRequest = (SendVerificationRequest) o;
        Intrinsics.checkNotNullParameter(sendVerificationRequest, "data");
        return this.personalAuthRepository.sendVerificationCode(sendVerificationRequest);
    }
}
