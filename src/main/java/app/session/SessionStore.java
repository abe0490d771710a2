/*
 * Defines the persisted session: password cache and access token, the signed-in user with their
 * company and contracts, choices such as language and selected account, date limits and keyed
 * timestamps. PrefsSessionStore supplies the abstract methods. The default methods at the end only
 * forward to them under other names, so an implementation gets those without extra code.
 */
package app.session;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.auth.User;

import app.locale.AccountType;

import java.util.Date;
import java.util.List;

public interface SessionStore {

    AccountType getAccountType();

    void setAccountType(AccountType accountType);

    String getPasswordCache();

    void setPasswordCache(String passwordCache);

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getDeviceId();

    boolean hasAccessToken();

    User getUser();

    void setUser(User user);

    List<Contract> getContracts();

    void setContracts(List<Contract> contracts);

    Contract getContract();

    void setContract(Contract contract);

    Company getCompany();

    void setCompany(Company company);

    boolean hasCompany();

    void setSelectedAccount(String account);

    String getSelectedAccount();

    void setUserType(UserType userType);

    UserType getUserType();

    Region getLanguage();

    void setLanguage(Region language);

    void setMaxDateOrder(int order);

    int getMaxDateOrder();

    void setMinDateOrder(int order);

    /**
     * Start dates share the "StartDate" key prefix with setConnectionPointStartDate, so both methods address the
     * same entries.
     */
    void setContractStartDate(String key, Date date);

    Date getContractStartDate(String key);

    int getMinDateOrder();

    int getFactDataMaxDay();

    void setFactDataMaxDay(int order);

    int getFactDataMinDay();

    void setFactDataMinDay(int order);

    void setConnectionPointStartDate(String account, Date date);

    Date getConnectionPointStartDate(String account);

    Date getDate(String key);

    Date getDateByKey(String key);

    /**
     * recordTime and recordTimeForKey write the current time under the same raw key, just as
     * getDate and getDateByKey read it.
     */
    void recordTime(String key);

    void recordTimeForKey(String key);

    int getFirstExceedingHour();

    void setFirstExceedingHour(int exceedingHour);

    void clearAll();

    void setLastRegistrationStep(int value);

    /**
     * PrefsSessionStore returns -1 when no step has been recorded.
     */
    int getLastRegistrationStep();

    /***
     * Onboarding view count functionality
     */
    int getOnboardingViewCount();
    /**
     * PrefsSessionStore keeps this count out of clearAll, so it survives clearSession.
     */
    void incrementOnboardingViewCount();

    /**
     * The account view's name for setSelectedAccount (save("") forgets the open account).
     */
    default void save(String account) {
        setSelectedAccount(account);
    }

    /**
     * The signed-in user under the names the personal profile screens use.
     */
    default User getSession() {
        return getUser();
    }

    default User getClient() {
        return getUser();
    }

    default String getPasswCache() {
        return getPasswordCache();
    }

    /**
     * Signing out: the stored session is dropped.
     */
    default void clearSession() {
        clearAll();
    }
}
