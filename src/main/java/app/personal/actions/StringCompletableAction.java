/*
 * Registers an FCM token with AuthApi via registerFcmToken and returns its Completable. The token
 * string is the use-case argument, and the API must be non-null at construction.
 */
package app.personal.actions;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class StringCompletableAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public StringCompletableAction(AuthApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public io.reactivex.Completable buildCompletable(Object o) {
        // A non-String argument throws ClassCastException here; the string goes to registerFcmToken
        // unchanged.
        String str = (String) o;
        // A null token passes the cast but is rejected here under the name data.
        Intrinsics.checkNotNullParameter(str, "data");
        return this.personalAuthRepository.registerFcmToken(str);
    }
}
