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

import i2.b.q;

import java.util.List;

import m4.i0.f;
import m4.i0.m;
import m4.i0.n;
import m4.i0.o;
import m4.i0.p;
import m4.i0.s;
import m4.i0.t;

/**
 * User, account, location and lead calls for individual users.
 */
public interface PersonalAccountApi {

    @f("physical/user")
    q<PersonalUser> getPersonalUser();

    /**
     * Sends only a PersonalUserUpdate but gets the full PersonalUser back.
     */
    @n("physical/user")
    q<PersonalUser> updatePersonalUser(@m4.i0.a PersonalUserUpdate personalUserUpdate);

    @p("physical/lead/changeTariff")
    i2.b.b changeTariff(@m4.i0.a ChangeTariffRequest request);

    @f("physical/user/locations/regions")
    q<List<RegionItemResponse>> getRegions();

    /**
     * Each name in braces in the path is filled from the parameter carrying the same string.
     * Change both sides together.
     */
    @f("physical/user/locations/regions/{regionId}/districts")
    q<List<DistrictItemResponse>> getDistricts(@s("regionId") String regionId);

    /**
     * Locations are nested: cities need the region and district ids that led to them, and streets
     * need the city id too. Callers keep the whole chain from earlier lookups.
     */
    @f("physical/user/locations/regions/{regionId}/districts/{districtId}/cities")
    q<List<CitiyItemResponse>> getCities(@s("regionId") String regionId,
                                         @s("districtId") String districtId);

    @f("physical/user/locations/regions/{regionId}/districts/{districtId}/cities/{cityId}/streets")
    q<List<StreetItemResponse>> getStreets(@s("regionId") String regionId,
                                           @s("districtId") String districtId,
                                           @s("cityId") String cityId);

    @f("physical/lead/details/{id}")
    q<LeadsDetails> getLeadDetails(@s("id") String id);

    @m("physical/user/connection-request")
    q<DataForConnectionRequest> getConnectionRequest();

    /**
     * Indexes come back as strings, not numbers, so leading zeros stay intact.
     */
    @f("physical/user/locations/getIndexesByStreet/{streetId}")
    q<List<String>> getIndexesByStreet(@s("streetId") String streetId);

    /**
     * page is a boxed Integer and may be null. The Java name monthCode is sent as month.
     */
    @f("physical/user/payments")
    q<PaymentAccountResponse> getPayments(@t("page") Integer page,
                                          @t("month") String monthCode,
                                          @t("account_number") String accountNumber);

    @f("physical/user/gas/tariffs")
    q<TariffResponse> getGasTariffs();

    @f("physical/user/accounts")
    q<List<Account>> getAccounts();

    @o("physical/user/accounts")
    q<Account> addAccount(@m4.i0.a AddAccountRequest request);

    @f("physical/lead/list")
    q<List<LeadsDetails>> getLeads(@t("personalAccountNumber") String personalAccountNumber);

    @f("physical/lead/get-grm-by-eic-code")
    q<GrmResponse> getGrmByEicCode(@t("eicCode") String code);

    /**
     * These keys use snake case (account_id, start_date, end_date), unlike most keys in this
     * interface, and must be sent exactly as written.
     */
    @f("physical/user/accounts/consumption-and-costs/archive")
    q<List<AccountConsumptionItem>> getConsumptionArchive(@t("account_id") String idPersonalAccount,
                                                          @t("start_date") String startDate,
                                                          @t("end_date") String endDate);

}
