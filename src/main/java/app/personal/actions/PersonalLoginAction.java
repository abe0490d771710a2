/*
 * Logs in through AuthApi after stamping the request with the device's ANDROID_ID. buildSingle
 * casts the argument to PersonalLoginRequest, rejects null, reads the ID from secure settings,
 * writes it into the request and returns the Single from login.
 */
package app.personal.actions;

import android.content.Context;
import android.provider.Settings;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalLoginAction extends SingleUseCase {
    public final Context context;
    public final AuthApi personalAuthRepository;

    public PersonalLoginAction(AuthApi authApi, Context context2) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        Intrinsics.checkNotNullParameter(context2, "context");
        this.personalAuthRepository = authApi;
        this.context = context2;
    }

    @Override // app.common.usecase.arg.SingleUseCase
    public Single buildSingle(Object o) {
        PersonalLoginRequest personalLoginRequest = (PersonalLoginRequest) o;
        Intrinsics.checkNotNullParameter(personalLoginRequest, "data");
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten…ttings.Secure.ANDROID_ID)");
        // This changes the caller's own request object and replaces any device ID it already held;
        // a null ID has already thrown on the line above, so it is never sent.
        personalLoginRequest.setDeviceId(string);
        return this.personalAuthRepository.login(personalLoginRequest);
    }
}
