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

import i2.b.q;

import java.util.List;
import java.util.Map;

import m4.i0.l;
import m4.i0.o;
import m4.i0.r;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sign-in, registration and lead calls for individual users. Every path begins with physical/.
 */
public interface PersonalAuthApi {

    @o("physical/auth/reset_password")
    q<TokenResponse> resetPassword(@m4.i0.a ResetPasswordRequest request);

    @o("physical/auth")
    q<PersonalLoginResponse> login(@m4.i0.a PersonalLoginRequest request);

    @o("physical/auth/confirm_sms")
    i2.b.b confirmSms(@m4.i0.a SendVerificationRequest request);

    /**
     * Unlike the company logout, this one sends a LogoutRequest body.
     */
    @o("physical/auth/logout")
    i2.b.b logout(@m4.i0.a LogoutRequest request);

    @o("physical/auth/registration")
    q<TokenResponse> register(@m4.i0.a PersonalRegistrationRequest request);

    @o("physical/lead/consultation")
    i2.b.b consultationByOperator(@m4.i0.a RegistrationByOperatorRequest request);

    /**
     * Form fields go in the map, keyed by field name, and each file is a separate part. The result
     * is the DocumentId of the saved form.
     */
    @l
    @o("physical/lead/save-application-form")
    q<DocumentId> saveApplicationForm(@r Map<String, RequestBody> typeRequest,
                                      @m4.i0.q List<MultipartBody.Part> files);

    @o("physical/user/fcm-access-tokens")
    i2.b.b registerFcmToken(@m4.i0.a TokenRequest tokenRequest);

}
