/*
 * Declares the Retrofit endpoints for company sign-up, login, logout, password recovery and
 * push-token registration, each resolved against the client's base URL. Calls return RxJava types:
 * a Single delivers one parsed body or an error, and a Completable such as deleteSession only
 * signals success or failure, with no data.
 */
package app.remote.api;

import com.ralrimex.etg.ua.data.model.auth.CompanyResponse;
import com.ralrimex.etg.ua.data.model.auth.ContractResponse;
import com.ralrimex.etg.ua.data.model.auth.ForgotPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginResponse;
import com.ralrimex.etg.ua.data.model.auth.PushTokenRequest;
import com.ralrimex.etg.ua.data.model.auth.PushTokenResponse;
import com.ralrimex.etg.ua.data.model.auth.RegisterPrivateAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.RegistrationAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.RegistrationConfirmRequest;
import com.ralrimex.etg.ua.data.model.auth.RegistrationRequest;
import com.ralrimex.etg.ua.data.model.auth.SimpleResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {
    @POST("auth/registration/contract")
    Single<SimpleResponse> sendRegisterReq(@retrofit2.http.Body RegistrationRequest request);

    @POST("auth/registration")
    Single<SimpleResponse> sendRegisterAccountReq(@retrofit2.http.Body RegistrationAccountRequest request);

    @POST("auth/logout")
    io.reactivex.Completable deleteSession();

    @POST("notification")
    Single<PushTokenResponse> sendPushToken(@retrofit2.http.Body PushTokenRequest request);

    @GET("company")
    Single<CompanyResponse> getCompaniesList();

    /**
     * The response is parsed into a plain Object, so callers get no typed fields from this call.
     */
    @POST("auth/registration/invite")
    Single<Object> sendRegisterPrivateAccountReq(@retrofit2.http.Body RegisterPrivateAccountRequest request);

    /**
     * Contracts are filtered by the companyId query value; a null companyId drops the parameter,
     * since Retrofit omits null query values.
     */
    @GET("contracts")
    Single<ContractResponse> getPhoneUsers(@Query("companyId") String companyId);

    @POST("auth")
    Single<LoginResponse> sendLoginReq(@retrofit2.http.Body LoginRequest request);

    @POST("auth/registration/confirm")
    Single<SimpleResponse> confirmRegistration(@retrofit2.http.Body RegistrationConfirmRequest request);

    @POST("auth/forgot")
    Single<SimpleResponse> sendForgotPasswordReq(@retrofit2.http.Body ForgotPasswordRequest request);
}
