/*
 * Declares the remote authentication calls as RxJava types: calls that return no data give a
 * Completable, which only signals success or failure, and calls with a result give a Single that
 * emits one response or an error.
 */
package app.auth.personal.remote;

import com.ralrimex.etg.ua.data.model.auth.personal.LogoutRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;
import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;

import io.reactivex.Single;

public interface AuthApi {

    io.reactivex.Completable registerFcmToken(String token);

    io.reactivex.Completable sendVerificationCode(SendVerificationRequest sendVerificationRequest);

    Single<TokenResponse> registerPersonal(PersonalRegistrationRequest registrationRequest);

    Single<DocumentId> createAccount(PersonalRegistrationAccount registrationRequest);

    io.reactivex.Completable registerByOperator(RegistrationByOperatorRequest operatorRequest);

    /**
     * The PersonalLoginResponse emitted here is the type PersonalLoginSuccessHandler casts its
     * input to and stores in the session.
     */
    Single<PersonalLoginResponse> login(PersonalLoginRequest personalLoginRequest);

    io.reactivex.Completable logout(@retrofit2.http.Body LogoutRequest personalLoginRequest);

    /**
     * Returns a TokenResponse, the type that ResetPasswordSuccessHandler and
     * RegistrationSuccessHandler cast their input to.
     */
    Single<TokenResponse> resetPassword(ResetPasswordRequest resetPasswordRequest);

}
