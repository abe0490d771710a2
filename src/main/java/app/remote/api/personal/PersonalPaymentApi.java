package app.remote.api.personal;

import com.ralrimex.etg.ua.data.model.personal.payment.Arrears;
import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayByCardRequest;
import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayCheckoutPayRequest;
import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayOtpConfirmationResponse;
import com.ralrimex.etg.ua.data.model.personal.payment.SendGPayTokenRequest;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayVerify3DsResponse;

import i2.b.q;

import m4.i0.f;
import m4.i0.o;
import m4.i0.t;

/**
 * Payment calls for individual users. Most return the inner Data type of the company response
 * models, so callers get the payload rather than the wrapper.
 */
public interface PersonalPaymentApi {

    @o("physical/payment/wallet/addCardToWallet")
    q<IpayAddCardToWalletResponse.Data> addCardToWallet();

    @o("physical/payment/wallet/3ds")
    q<IpayVerify3DsResponse.Data> verify3ds(@m4.i0.a Verify3DRequest request);

    /**
     * confirmOtp is the exception: it returns its own PersonalIpayOtpConfirmationResponse while
     * reusing the company IpayOtpConfirmationRequest.
     */
    @o("physical/payment/wallet/otp")
    q<PersonalIpayOtpConfirmationResponse> confirmOtp(@m4.i0.a IpayOtpConfirmationRequest request);

    @f("physical/payment/wallet/cardList")
    q<IpayCardListResponse.Data> getCardList();

    @f("physical/arrears")
    q<Arrears> getArrears(@t("accountNumber") String accountNumber);

    @o("physical/payment/wallet/cardPay")
    q<IpayByCardResponse.Data> payByCard(@m4.i0.a PersonalIpayByCardRequest request);

    /**
     * applyGooglePay reuses the profile Verify3DRequest. sendGooglePayToken takes the personal
     * SendGPayTokenRequest, not the profile class of the same name.
     */
    @o("physical/payment/applyingGooglePay")
    q<GPayTokenData> applyGooglePay(@m4.i0.a Verify3DRequest request);

    @o("physical/payment/googlePay")
    q<GPayTokenData> sendGooglePayToken(@m4.i0.a SendGPayTokenRequest request);

    @o("physical/user/payments/check-out")
    q<IpayCheckoutResponse.Data> checkout(@m4.i0.a PersonalIpayCheckoutPayRequest request);

}
