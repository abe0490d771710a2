/*
 * Declares the Retrofit endpoints for the profile, saved cards, contacts, departments and payment
 * calls, including the wallet methods prefixed ipay. Each method makes one independent request and
 * the interface keeps no state between calls, so any required order of calls is up to callers.
 * Deletions that carry a body use the generic HTTP annotation with hasBody, because Retrofit's
 * plain DELETE annotation does not accept a body.
 */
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

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ProfileApi {

    @POST("payment/wallet/addCardToWallet")
    Single<IpayAddCardToWalletResponse> ipayAddCardToWallet();

    @POST("payment/wallet/3ds")
    Single<IpayVerify3DsResponse> ipayVerify3D(@retrofit2.http.Body Verify3DRequest request);

    @POST("payment/wallet/otp")
    Single<IpayOtpConfirmationResponse> ipayConfirmOtp(@retrofit2.http.Body IpayOtpConfirmationRequest request);

    @GET("payment/wallet/cardList")
    Single<IpayCardListResponse> ipayGetCardList();

    @POST("payment/checkoutPay")
    Single<IpayCheckoutResponse> ipayCheckoutPay(@retrofit2.http.Body IpayCheckoutPayRequest request);

    @PUT("profile")
    Single<UpdateProfileResponse> updateProfile(@retrofit2.http.Body UpdateProfileRequest request);

    @POST("card")
    Single<CreateCardResponse> addCard(@retrofit2.http.Body CardItem cardItem);

    /**
     * getProfile and updateProfile share the profile path and the UpdateProfileResponse type, so a
     * read and a write return the same shape; requestCode also replies with it.
     */
    @GET("profile")
    Single<UpdateProfileResponse> getProfile();

    /**
     * Coordinates are boxed Doubles: passing null for either drops that query parameter, letting
     * the same call run without a location.
     */
    @GET("department")
    Single<DepartmentsResponse> getDepartments(@Query("latitude") Double latitude,
                                          @Query("longitude") Double longitude);

    /**
     * Removes a card through the payment wallet path, separate from deleteCard, which targets the
     * card resource.
     */
    @HTTP(method = "DELETE", path = "payment/wallet/deleteCard", hasBody = true)
    Single<IpayDeleteCadResponse> ipayDeleteCard(@retrofit2.http.Body IpayDeleteCardRequest body);

    @POST("payment/wallet/cardPay")
    Single<IpayByCardResponse> ipayPayByCard(@retrofit2.http.Body IpayByCardRequest request);

    @GET("card")
    Single<CardResponse> getCards();

    @HTTP(method = "DELETE", path = "contact", hasBody = true)
    Single<CreateUserResponse> deleteContact(@retrofit2.http.Body DeleteContactRequest request);

    @PUT("contact")
    Single<CreateUserResponse> updateContact(@retrofit2.http.Body ContactItem request);

    /**
     * verify3D posts the same Verify3DRequest type as ipayVerify3D but to
     * payment/applyingGooglePay and returns a GPayTokenResponse, so the two are not
     * interchangeable despite the names.
     */
    @POST("payment/applyingGooglePay")
    Single<GPayTokenResponse> verify3D(@retrofit2.http.Body Verify3DRequest request);

    /**
     * Like the other deletions here, it takes its body through the explicit hasBody form.
     */
    @HTTP(method = "DELETE", path = "profile", hasBody = true)
    Single<SimpleResponse> deleteProfile(@retrofit2.http.Body DeleteProfileRequest request);

    /**
     * Despite its name this is a GET on contact filtered by companyId, returning the contacts as a
     * UserResponse; addContact, updateContact and deleteContact change the same resource with
     * POST, PUT and DELETE.
     */
    @GET("contact")
    Single<UserResponse> sendStringRequest(@Query("companyId") String companyId);

    @POST("payment/googlePay")
    Single<GPayTokenResponse> sendGPayToken(@retrofit2.http.Body SendGPayTokenRequest request);

    @POST("contact")
    Single<CreateUserResponse> addContact(@retrofit2.http.Body ContactItem request);

    @POST("profile/confirm")
    Single<UpdateProfileResponse> requestCode(@retrofit2.http.Body CodeRequest request);

    /**
     * Card deletion returns CreateCardResponse, the same type addCard yields, so both results are
     * read through one class.
     */
    @HTTP(method = "DELETE", path = "card", hasBody = true)
    Single<CreateCardResponse> deleteCard(@retrofit2.http.Body DeleteCardRequest request);

}
