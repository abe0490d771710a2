/*
 * Maps the personal use cases' calls onto the account API, returning the API's Single or
 * Completable as is. Only getAccount adds work: it loads the whole account list and picks one
 * account from it. The location calls step down a chain of region, district, city and street, each
 * taking the ids chosen at the levels above.
 */
package app.personal.home.profile;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.data.model.personal.TariffResponse;
import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionItem;
import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountResponse;
import com.ralrimex.etg.ua.data.model.personal.location.CitiyItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.DistrictItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.RegionItemResponse;
import com.ralrimex.etg.ua.data.model.personal.location.StreetItemResponse;

import java.util.List;

import app.remote.api.personal.PersonalAccountApi;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The personal account calls under the names the use cases give them.
 */
public final class PersonalDataSource {
    public final PersonalAccountApi service;

    public PersonalDataSource(PersonalAccountApi service) {
        this.service = service;
    }

    public Single<List<Account>> getAccounts() {
        return service.getAccounts();
    }

    /**
     * The server has no call for one account: it is taken from the user's account list by id.
     */
    public Single<Account> getAccount(String id) {
        // Each lookup fetches the full list again and nothing is cached, so looking up several
        // accounts costs one request each.
        return service.getAccounts().map(accounts -> {
            for (Account account : accounts) {
                // The id is compared as text, so an id of 42 matches the argument "42". A null
                // argument never matches and ends in the error below. With duplicate ids, the
                // first one in list order wins.
                if (String.valueOf(account.getId()).equals(id)) {
                    return account;
                }
            }
            // Thrown inside map, this miss becomes the Single's error after the response has
            // arrived, so subscribers get this exception, not a network error.
            throw new java.util.NoSuchElementException("account " + id);
        });
    }

    /**
     * The applications (leads) of one personal account; null lists all of the user's.
     */
    public Single<List<LeadsDetails>> getAccountDetails(String accountNumber) {
        return service.getLeads(accountNumber);
    }

    /**
     * Both dates are passed on as strings, with no formatting or check here.
     */
    public Single<List<AccountConsumptionItem>> getAccountConsumption(String id, String fromDate, String toDate) {
        return service.getConsumptionArchive(id, fromDate, toDate);
    }

    public Single<PaymentAccountResponse> getPaymentAccount(Integer page, String month, String accountNumber) {
        return service.getPayments(page, month, accountNumber);
    }

    public Single<TariffResponse> getTariffs() {
        return service.getGasTariffs();
    }

    public Completable changeTariff(ChangeTariffRequest request) {
        return service.changeTariff(request);
    }

    public Single<List<RegionItemResponse>> getRegions() {
        return service.getRegions();
    }

    public Single<List<DistrictItemResponse>> getDistricts(String regionId) {
        return service.getDistricts(regionId);
    }

    /**
     * Fetches the cities of a region and district through the API's city call.
     */
    public Single<List<CitiyItemResponse>> getStreets(String regionId, String districtId) {
        return service.getCities(regionId, districtId);
    }

    /**
     * Fetches the streets of a city through the API's street call, one level below the cities.
     */
    public Single<List<StreetItemResponse>> getAddress(String regionId, String districtId, String cityId) {
        return service.getStreets(regionId, districtId, cityId);
    }

    /**
     * The values for a street come from the API's index call as plain strings.
     */
    public Single<List<String>> getBuildings(String streetId) {
        return service.getIndexesByStreet(streetId);
    }
}
