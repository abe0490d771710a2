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

import i2.b.q;

public interface AuthApi {

    i2.b.b checkPhone(String phoneNumber);

    i2.b.b sendVerificationCode(SendVerificationRequest sendVerificationRequest);

    q<TokenResponse> registerPersonal(PersonalRegistrationRequest registrationRequest);

    q<DocumentId> createAccount(PersonalRegistrationAccount registrationRequest);

    i2.b.b registerByOperator(RegistrationByOperatorRequest operatorRequest);

    q<PersonalLoginResponse> login(PersonalLoginRequest personalLoginRequest);

    i2.b.b logout(@m4.i0.a LogoutRequest personalLoginRequest);

    q<TokenResponse> resetPassword(ResetPasswordRequest resetPasswordRequest);

}
