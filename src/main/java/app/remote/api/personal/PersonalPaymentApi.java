/*
 * Declares the Retrofit endpoints for individual-customer payments: arrears lookup, wallet card
 * setup and listing, card payment, checkout and the applyGooglePay and sendGooglePayToken calls.
 * It reuses model classes of the company-side payment interface, but the wallet, card-payment and
 * checkout replies are parsed directly into the nested Data classes of those responses, so no
 * outer wrapper is read.
 */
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

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonalPaymentApi {

    @POST("physical/payment/wallet/addCardToWallet")
    Single<IpayAddCardToWalletResponse.Data> addCardToWallet();

    @POST("physical/payment/wallet/3ds")
    Single<IpayVerify3DsResponse.Data> verify3ds(@retrofit2.http.Body Verify3DRequest request);

    @POST("physical/payment/wallet/otp")
    Single<PersonalIpayOtpConfirmationResponse> confirmOtp(@retrofit2.http.Body IpayOtpConfirmationRequest request);

    @GET("physical/payment/wallet/cardList")
    Single<IpayCardListResponse.Data> getCardList();

    /**
     * accountNumber goes in the query string and is dropped when null.
     */
    @GET("physical/arrears")
    Single<Arrears> getArrears(@Query("accountNumber") String accountNumber);

    @POST("physical/payment/wallet/cardPay")
    Single<IpayByCardResponse.Data> payByCard(@retrofit2.http.Body PersonalIpayByCardRequest request);

    /**
     * applyGooglePay takes the same Verify3DRequest body as verify3ds but posts it to a different
     * path and returns GPayTokenData.
     */
    @POST("physical/payment/applyingGooglePay")
    Single<GPayTokenData> applyGooglePay(@retrofit2.http.Body Verify3DRequest request);

    @POST("physical/payment/googlePay")
    Single<GPayTokenData> sendGooglePayToken(@retrofit2.http.Body SendGPayTokenRequest request);

    /**
     * Checkout posts under physical/user/payments rather than the physical/payment prefix the
     * other calls here share.
     */
    @POST("physical/user/payments/check-out")
    Single<IpayCheckoutResponse.Data> checkout(@retrofit2.http.Body PersonalIpayCheckoutPayRequest request);

}
