package app.network.interceptors;

import android.content.Context;
import android.content.Intent;

import app.session.SessionStore;

import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token as a "token" header and sends the user
 * back to the login screen when a request comes back unauthorised.
 */
public final class TokenInterceptor implements Interceptor {
    public final SessionStore session;
    public final Context context;


    public TokenInterceptor(SessionStore session, Context context) {
        this.session = session;
        this.context = context;

    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        /*
            Get the request from the chain.
            Add token header and proceed with an updated
            request other wise just request the api.
         */

        String token = this.session.getAccessToken();
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (this.session.hasAccessToken()) {
            requestBuilder.header("token", token);
        }

        Response response = chain.proceed(requestBuilder.build());


        // Unauthorised request
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            this.session.clearAll();
            // Invalid token so we clear user data and push to login screen again.
            Intent intent = new Intent(this.context, MainAuthActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.context.startActivity(intent);
        }

        return response;
    }
}
