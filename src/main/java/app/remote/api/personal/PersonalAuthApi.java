/*
 * Declares the Retrofit endpoints for individual-customer authentication: registration, login, SMS
 * confirmation, password reset, logout, operator consultation requests, application-form upload
 * and push-token registration. register and resetPassword both reply with a TokenResponse, while
 * confirmSms, logout and the other Completable calls report only success or failure.
 */
package app.remote.api.personal;

import com.ralrimex.etg.ua.data.model.auth.personal.LogoutRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;
import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalAuthApi {

    @POST("physical/auth/reset_password")
    Single<TokenResponse> resetPassword(@retrofit2.http.Body ResetPasswordRequest request);

    @POST("physical/auth")
    Single<PersonalLoginResponse> login(@retrofit2.http.Body PersonalLoginRequest request);

    @POST("physical/auth/confirm_sms")
    io.reactivex.Completable confirmSms(@retrofit2.http.Body SendVerificationRequest request);

    /**
     * Logout posts a LogoutRequest body, unlike the company-side deleteSession, which sends none.
     */
    @POST("physical/auth/logout")
    io.reactivex.Completable logout(@retrofit2.http.Body LogoutRequest request);

    @POST("physical/auth/registration")
    Single<TokenResponse> register(@retrofit2.http.Body PersonalRegistrationRequest request);

    @POST("physical/lead/consultation")
    io.reactivex.Completable consultationByOperator(@retrofit2.http.Body RegistrationByOperatorRequest request);

    /**
     * Multipart upload: every map entry becomes a form part named by its key, and each element of
     * files is added as its own part. Retrofit rejects a null map, and the reply is parsed into a
     * DocumentId.
     */
    @Multipart
    @POST("physical/lead/save-application-form")
    Single<DocumentId> saveApplicationForm(@PartMap Map<String, RequestBody> typeRequest,
                                      @retrofit2.http.Part List<MultipartBody.Part> files);

    @POST("physical/user/fcm-access-tokens")
    io.reactivex.Completable registerFcmToken(@retrofit2.http.Body TokenRequest tokenRequest);

}
