/*
 * Declares the Retrofit endpoints for individual customers under the physical prefix: the user
 * record, personal accounts, tariffs, leads, payments, consumption history and a location
 * hierarchy. Many replies are parsed straight into lists or model objects rather than wrapper
 * responses. The location calls form a chain where each level needs ids from the one before:
 * regions, then districts, then cities, then streets, then the indexes for a street.
 */
package app.remote.api.personal;

import com.ralrimex.etg.ua.data.model.auth.personal.AddAccountRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.DataForConnectionRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.GrmResponse;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.data.model.personal.PersonalUserUpdate;
import com.ralrimex.etg.ua.data.model.personal.TariffResponse;
import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionItem;
import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountResponse;
import com.ralrimex.etg.ua.data.model.personal.location.CitiyItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.DistrictItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.RegionItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.StreetItemResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PersonalAccountApi {

    @GET("physical/user")
    Single<PersonalUser> getPersonalUser();

    /**
     * Sends a partial update with PATCH and receives the whole PersonalUser back, the same type
     * getPersonalUser returns.
     */
    @PATCH("physical/user")
    Single<PersonalUser> updatePersonalUser(@retrofit2.http.Body PersonalUserUpdate personalUserUpdate);

    @retrofit2.http.DELETE("physical/user")
    io.reactivex.Completable deleteUser();

    @PUT("physical/lead/changeTariff")
    io.reactivex.Completable changeTariff(@retrofit2.http.Body ChangeTariffRequest request);

    @GET("physical/user/locations/regions")
    Single<List<RegionItemResponse>> getRegions();

    /**
     * Each id is inserted into the path and URL-encoded by Retrofit; a null id makes Retrofit
     * throw instead of building the request, so callers need the ids returned by the level above.
     */
    @GET("physical/user/locations/regions/{regionId}/districts")
    Single<List<DistrictItemResponse>> getDistricts(@Path("regionId") String regionId);

    @GET("physical/user/locations/regions/{regionId}/districts/{districtId}/cities")
    Single<List<CitiyItemResponse>> getCities(@Path("regionId") String regionId,
                                         @Path("districtId") String districtId);

    @GET("physical/user/locations/regions/{regionId}/districts/{districtId}/cities/{cityId}/streets")
    Single<List<StreetItemResponse>> getStreets(@Path("regionId") String regionId,
                                           @Path("districtId") String districtId,
                                           @Path("cityId") String cityId);

    @GET("physical/lead/details/{id}")
    Single<LeadsDetails> getLeadDetails(@Path("id") String id);

    /**
     * Uses the OPTIONS method, not GET, to fetch the connection-request data, and still parses the
     * reply body.
     */
    @OPTIONS("physical/user/connection-request")
    Single<DataForConnectionRequest> getConnectionRequest();

    @GET("physical/user/locations/getIndexesByStreet/{streetId}")
    Single<List<String>> getIndexesByStreet(@Path("streetId") String streetId);

    /**
     * page is a boxed Integer so it can be null, in which case the page parameter is omitted along
     * with any other null argument.
     */
    @GET("physical/user/payments")
    Single<PaymentAccountResponse> getPayments(@Query("page") Integer page,
                                          @Query("month") String monthCode,
                                          @Query("account_number") String accountNumber);

    @GET("physical/user/gas/tariffs")
    Single<TariffResponse> getGasTariffs();

    @GET("physical/user/accounts")
    Single<List<Account>> getAccounts();

    @POST("physical/user/accounts")
    Single<Account> addAccount(@retrofit2.http.Body AddAccountRequest request);

    @GET("physical/lead/list")
    Single<List<LeadsDetails>> getLeads(@Query("personalAccountNumber") String personalAccountNumber);

    @GET("physical/lead/get-grm-by-eic-code")
    Single<GrmResponse> getGrmByEicCode(@Query("eicCode") String code);

    /**
     * The Java name idPersonalAccount is sent as account_id; start and end dates go as plain
     * strings in whatever format the server expects.
     */
    @GET("physical/user/accounts/consumption-and-costs/archive")
    Single<List<AccountConsumptionItem>> getConsumptionArchive(@Query("account_id") String idPersonalAccount,
                                                          @Query("start_date") String startDate,
                                                          @Query("end_date") String endDate);

}
