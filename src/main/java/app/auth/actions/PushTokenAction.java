/*
 * Registers a push token with the server, pairing the token string passed in with the device's
 * ANDROID_ID read from secure settings. The request goes through sendPushToken on the data
 * source's API service, and the resulting Single is turned into a Completable.
 */
package app.auth.actions;

import android.content.Context;
import android.provider.Settings;

import com.ralrimex.etg.ua.data.model.auth.PushTokenRequest;

import app.data.local.LocalDataSourceImpl;
import app.data.local.LocalStore;
import app.common.usecase.arg.CompletableUseCase;

import io.reactivex.Single;

import java.util.Objects;

public class PushTokenAction extends CompletableUseCase {
    public Context context;
    public LocalStore repository;

    public PushTokenAction(LocalStore localStore, Context context2) {
        this.repository = localStore;
        this.context = context2;
    }

    @Override // app.common.usecase.arg.CompletableUseCase
    public io.reactivex.Completable buildCompletable(Object o) {
        String str = (String) o;
        // The context is used only for its content resolver, to read the ANDROID_ID.
        PushTokenRequest request = new PushTokenRequest(str, Settings.Secure.getString(this.context.getContentResolver(), "android_id"));
        Single single = ((LocalDataSourceImpl) this.repository).apiService.sendPushToken(request);
        Objects.requireNonNull(single);
        // CompletableFromSingle discards the server's reply: it completes when the Single succeeds
        // and forwards any error.
        return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(single);
    }
}
