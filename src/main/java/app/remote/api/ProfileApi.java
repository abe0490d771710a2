package app.remote.api;

import com.ralrimex.etg.ua.data.model.auth.SimpleResponse;
import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;
import com.ralrimex.etg.ua.data.model.profile.CardItem;
import com.ralrimex.etg.ua.data.model.profile.CardResponse;
import com.ralrimex.etg.ua.data.model.profile.CodeRequest;
import com.ralrimex.etg.ua.data.model.profile.ContactItem;
import com.ralrimex.etg.ua.data.model.profile.CreateCardResponse;
import com.ralrimex.etg.ua.data.model.profile.CreateUserResponse;
import com.ralrimex.etg.ua.data.model.profile.DeleteCardRequest;
import com.ralrimex.etg.ua.data.model.profile.DeleteContactRequest;
import com.ralrimex.etg.ua.data.model.profile.DeleteProfileRequest;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenResponse;
import com.ralrimex.etg.ua.data.model.profile.SendGPayTokenRequest;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileRequest;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;
import com.ralrimex.etg.ua.data.model.profile.UserResponse;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutPayRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCadResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCardRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationResponse;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayVerify3DsResponse;

import i2.b.q;

import m4.i0.f;
import m4.i0.h;
import m4.i0.o;
import m4.i0.p;
import m4.i0.t;

/**
 * Profile, contact, card and wallet payment calls for company accounts.
 */
public interface ProfileApi {

    @o("payment/wallet/addCardToWallet")
    q<IpayAddCardToWalletResponse> addCardToWallet();

    @o("payment/wallet/3ds")
    q<IpayVerify3DsResponse> verify3ds(@m4.i0.a Verify3DRequest request);

    @o("payment/wallet/otp")
    q<IpayOtpConfirmationResponse> confirmOtp(@m4.i0.a IpayOtpConfirmationRequest request);

    @f("payment/wallet/cardList")
    q<IpayCardListResponse> getCardList();

    @o("payment/checkoutPay")
    q<IpayCheckoutResponse> checkoutPay(@m4.i0.a IpayCheckoutPayRequest request);

    /**
     * updateProfile, getProfile and confirmProfile all return UpdateProfileResponse, so a change
     * to that model affects reading, writing and confirming the profile alike.
     */
    @p("profile")
    q<UpdateProfileResponse> updateProfile(@m4.i0.a UpdateProfileRequest request);

    @o("card")
    q<CreateCardResponse> createCard(@m4.i0.a CardItem cardItem);

    @f("profile")
    q<UpdateProfileResponse> getProfile();

    /**
     * Both coordinates are boxed Doubles, so either can be null.
     */
    @f("department")
    q<DepartmentsResponse> getDepartments(@t("latitude") Double latitude,
                                          @t("longitude") Double longitude);

    /**
     * Declared with an explicit method, path and hasBody = true so that this DELETE can carry a
     * request body. deleteContact and deleteCard follow the same pattern.
     */
    @h(method = "DELETE", path = "payment/wallet/deleteCard", hasBody = true)
    q<IpayDeleteCadResponse> deleteWalletCard(@m4.i0.a IpayDeleteCardRequest body);

    @o("payment/wallet/cardPay")
    q<IpayByCardResponse> payByCard(@m4.i0.a IpayByCardRequest request);

    @f("card")
    q<CardResponse> getCards();

    /**
     * deleteContact, updateContact and createContact all return CreateUserResponse.
     */
    @h(method = "DELETE", path = "contact", hasBody = true)
    q<CreateUserResponse> deleteContact(@m4.i0.a DeleteContactRequest request);

    @p("contact")
    q<CreateUserResponse> updateContact(@m4.i0.a ContactItem request);

    /**
     * Reuses Verify3DRequest as its body, so any field added there for 3-D Secure is also sent
     * with this call.
     */
    @o("payment/applyingGooglePay")
    q<GPayTokenResponse> applyGooglePay(@m4.i0.a Verify3DRequest request);

    /**
     * Unlike the other deletions here, this one takes a body without the explicit hasBody form.
     */
    @m4.i0.b("profile")
    q<SimpleResponse> deleteProfile(@m4.i0.a DeleteProfileRequest request);

    @f("contact")
    q<UserResponse> getContact(@t("companyId") String companyId);

    @o("payment/googlePay")
    q<GPayTokenResponse> sendGooglePayToken(@m4.i0.a SendGPayTokenRequest request);

    @o("contact")
    q<CreateUserResponse> createContact(@m4.i0.a ContactItem request);

    @o("profile/confirm")
    q<UpdateProfileResponse> confirmProfile(@m4.i0.a CodeRequest request);

    @h(method = "DELETE", path = "card", hasBody = true)
    q<CreateCardResponse> deleteCard(@m4.i0.a DeleteCardRequest request);

}
