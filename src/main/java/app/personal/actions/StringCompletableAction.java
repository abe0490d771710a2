package app.personal.actions;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.CompletableUseCase;

import w2.r.c.j;

public final class StringCompletableAction extends CompletableUseCase {
    public final AuthApi personalAuthRepository;

    public StringCompletableAction(AuthApi authApi) {
        j.e(authApi, "personalAuthRepo");
        this.personalAuthRepository = authApi;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public i2.b.b execute(Object o) {
        // A non-String argument throws ClassCastException here; the string goes to checkPhone
        // unchanged.
        String str = (String) o;
        j.e(str, "data");
        return this.personalAuthRepository.checkPhone(str);
    }
}
