/*
 * Logs the device out by sending a LogoutRequest, built from the ANDROID_ID in secure settings, to
 * AuthApi.logout, and returns that Completable. Both the API and the context must be non-null at
 * construction.
 */
package app.personal.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.ralrimex.etg.ua.data.model.auth.personal.LogoutRequest;

import app.auth.personal.remote.AuthApi;
import app.common.usecase.noarg.NoArgCompletableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutAction extends NoArgCompletableUseCase {
    public final Context context;
    public final AuthApi personalAuthRepository;

    public LogoutAction(AuthApi authApi, Context context2) {
        Intrinsics.checkNotNullParameter(authApi, "personalAuthRepo");
        Intrinsics.checkNotNullParameter(context2, "context");
        this.personalAuthRepository = authApi;
        this.context = context2;
    }

    @Override // app.common.usecase.noarg.NoArgCompletableUseCase
    @SuppressLint({"HardwareIds"})
    public io.reactivex.Completable buildCompletable() {
        AuthApi authApi = this.personalAuthRepository;
        // The ID is read each time the Completable is built, not at construction, so the context
        // must still be usable at that point.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // If the settings lookup returns null, this throws before any request is made.
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …ROID_ID\n                )");
        return authApi.logout(new LogoutRequest(string));
    }
}
