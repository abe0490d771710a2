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

import i2.b.q;

import m4.i0.f;
import m4.i0.o;
import m4.i0.t;

/**
 * Calls for company accounts. Individual users go through the interfaces in
 * app.remote.api.personal, whose paths all begin with physical/.
 */
public interface AuthApi {
    @o("auth/registration/contract")
    q<SimpleResponse> registerContract(@m4.i0.a RegistrationRequest request);

    @o("auth/registration")
    q<SimpleResponse> registerAccount(@m4.i0.a RegistrationAccountRequest request);

    /**
     * Takes no arguments, unlike the personal logout, which sends a LogoutRequest.
     */
    @o("auth/logout")
    i2.b.b logout();

    @o("notification")
    q<PushTokenResponse> sendPushToken(@m4.i0.a PushTokenRequest request);

    @f("company")
    q<CompanyResponse> getCompany();

    /**
     * Typed as Object, so whatever comes back has no model and callers must inspect it themselves.
     */
    @o("auth/registration/invite")
    q<Object> inviteRegistration(@m4.i0.a RegisterPrivateAccountRequest request);

    @f("contracts")
    q<ContractResponse> getContracts(@t("companyId") String companyId);

    @o("auth")
    q<LoginResponse> login(@m4.i0.a LoginRequest request);

    @o("auth/registration/confirm")
    q<SimpleResponse> confirmRegistration(@m4.i0.a RegistrationConfirmRequest request);

    @o("auth/forgot")
    q<SimpleResponse> forgotPassword(@m4.i0.a ForgotPasswordRequest request);
}
