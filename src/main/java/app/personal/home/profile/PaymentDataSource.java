/*
 * Passes each payment step of a personal account straight to the payment API and returns the API's
 * Single unchanged. The steps are wallet, card and arrears lookups, card and checkout payments,
 * OTP confirmation, and token and 3-D Secure calls. The class holds no state besides the API and
 * sets no order between the calls.
 */
package app.personal.home.profile;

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

import app.remote.api.personal.PersonalPaymentApi;
import io.reactivex.Single;

/**
 * The personal payment calls under the names the payment use cases give them.
 */
public final class PaymentDataSource {
    /**
     * Every call goes through this API. Its results and errors come back as they are, with no
     * retry, caching or mapping added here.
     */
    public final PersonalPaymentApi service;

    public PaymentDataSource(PersonalPaymentApi service) {
        this.service = service;
    }

    public Single<IpayAddCardToWalletResponse.Data> getAddCardToWalletData() {
        return service.addCardToWallet();
    }

    /**
     * Under this card-named method, the server is asked for the account's arrears, and the answer
     * is an Arrears object.
     */
    public Single<Arrears> getPaymentCards(String accountNumber) {
        return service.getArrears(accountNumber);
    }

    public Single<IpayCardListResponse.Data> getIpayCardList() {
        return service.getCardList();
    }

    public Single<IpayByCardResponse.Data> payByCard(PersonalIpayByCardRequest request) {
        return service.payByCard(request);
    }

    public Single<IpayCheckoutResponse.Data> checkoutPay(PersonalIpayCheckoutPayRequest request) {
        return service.checkout(request);
    }

    /**
     * This step gives back the whole response type, not a nested Data part as the wallet, card
     * list, card, checkout and verify3D calls do.
     */
    public Single<PersonalIpayOtpConfirmationResponse> confirmOtp(IpayOtpConfirmationRequest request) {
        return service.confirmOtp(request);
    }

    public Single<GPayTokenData> sendGPayToken(SendGPayTokenRequest request) {
        return service.sendGooglePayToken(request);
    }

    public Single<IpayVerify3DsResponse.Data> verify3D(Verify3DRequest request) {
        return service.verify3ds(request);
    }

    /**
     * Sends the same request type as verify3D, but to the API's apply call, and answers with token
     * data rather than a verify response.
     */
    public Single<GPayTokenData> verify3DResult(Verify3DRequest request) {
        return service.applyGooglePay(request);
    }
}
