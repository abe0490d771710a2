/*
 * Persists the session state behind SessionStore in two private SharedPreferences files: almost
 * everything goes to "cache_pref", while the onboarding view count lives in "pref_user_type", so
 * clearAll does not reset it. Model objects are stored as Gson JSON strings, enums by name or by
 * ordinal, and dates as epoch milliseconds. Every setter uses apply(), so the next getter sees the
 * new value at once while the disk write happens in the background. Getters fall back to fixed
 * defaults when a key was never written or the file was cleared.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.auth.User;

import app.locale.AccountType;
import app.locale.PasswordEncryptor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrefsSessionStore implements SessionStore {
    /**
     * Static, so the value read by the most recently constructed store is shared by every
     * instance; it stays empty until a store has been built.
     */
    public static String deviceId = "";
    public final Gson gson;
    public final SharedPreferences cachePrefs;
    public final SharedPreferences userTypePrefs;

    @SuppressLint("HardwareIds")
    public PrefsSessionStore(Context context, Gson gson) {
        this.gson = gson;
        cachePrefs = context.getSharedPreferences("cache_pref", Context.MODE_PRIVATE);
        userTypePrefs = context.getSharedPreferences("pref_user_type", Context.MODE_PRIVATE);
        // Reading the hardware-scoped ANDROID_ID is why the HardwareIds lint warning is suppressed
        // on this constructor.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void setLastRegistrationStep(int value) {
        cachePrefs.edit().putInt("pref_last_registration_step", value).apply();
    }

    @Override
    public int getLastRegistrationStep() {
        // -1 means no registration step has been recorded yet, which is also the case after
        // clearAll.
        return cachePrefs.getInt("pref_last_registration_step", -1);
    }

    @Override
    public AccountType getAccountType() {
        // The enum is stored by name and resolves to PRIVATE when nothing is stored; a stored name
        // that AccountType no longer has makes valueOf throw IllegalArgumentException.
        return AccountType.valueOf(cachePrefs.getString("pref_etg_account_type", AccountType.PRIVATE.name()));
    }

    @Override
    public void setAccountType(AccountType accountType) {
        cachePrefs.edit().putString("pref_etg_account_type", accountType.name()).apply();
    }

    @Override
    public void setPasswordCache(String passw) {
        // Only the encrypted form is written, and getPasswordCache returns that stored string as
        // it is.
        cachePrefs.edit().putString("pref_user_passw_cache", PasswordEncryptor.INSTANCE.encrypt(passw)).apply();
    }

    @Override
    public String getPasswordCache() {
        // null when no password has been cached.
        String passwordEncrypted = cachePrefs.getString("pref_user_passw_cache", null);
        return passwordEncrypted;
    }

    @Override
    public void setAccessToken(String token) {
        cachePrefs.edit().putString("pref_access_token", token).apply();
    }

    @Override
    public String getAccessToken() {
        return cachePrefs.getString("pref_access_token", "");
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public boolean hasAccessToken() {
        // A token saved as an empty string counts as absent, the same as a missing key, whose
        // default is "".
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public User getUser() {
        String access = cachePrefs.getString("pref_user", "");
        // With no user saved, the "" default makes Gson return null, so callers get null rather
        // than an exception.
        return gson.fromJson(access, User.class);
    }

    @Override
    public void setUser(User user) {
        cachePrefs.edit().putString("pref_user", gson.toJson(user)).apply();
    }

    @Override
    public List<Contract> getContracts() {
        // Each contract is one JSON string in a string set, so the list comes back in no fixed
        // order, and it is empty when nothing was saved.
        Set<String> rto = cachePrefs.getStringSet("pref_contracts", new HashSet<>());
        List<Contract> rtoList = new ArrayList<>();
        for (String rtoStr : rto) {
            Contract riChoice = gson.fromJson(rtoStr, Contract.class);
            rtoList.add(riChoice);
        }
        return rtoList;
    }

    @Override
    public void setContracts(List<Contract> rtoList) {
        // Contracts whose JSON is identical collapse into one set entry; for example, saving two
        // equal contracts reads back as a list of one.
        Set<String> set = new HashSet<>();
        for (Contract riChoice : rtoList) {
            set.add(gson.toJson(riChoice));
        }
        cachePrefs.edit().putStringSet("pref_contracts", set).apply();
    }

    @Override
    public Contract getContract() {
        String access = cachePrefs.getString("pref_contract", "");
        return gson.fromJson(access, Contract.class);
    }

    @Override
    public void setContract(Contract contract) {
        cachePrefs.edit().putString("pref_contract", gson.toJson(contract)).apply();
    }

    @Override
    public Company getCompany() {
        String access = cachePrefs.getString("pref_company", "");
        return gson.fromJson(access, Company.class);
    }

    @Override
    public void setCompany(Company company) {
        cachePrefs.edit().putString("pref_company", gson.toJson(company)).apply();
    }

    @Override
    public boolean hasCompany() {
        // Relies on getCompany yielding null for the empty default; any saved company, even one
        // with empty fields, counts as present.
        return getCompany() != null;
    }

    @Override
    public void setSelectedAccount(String account) {
        cachePrefs.edit().putString("pref_personal_selected_account", account).apply();
    }

    @Override
    public String getSelectedAccount() {
        return cachePrefs.getString("pref_personal_selected_account", "");
    }

    @Override
    public void setUserType(UserType type) {
        // Stored by ordinal, with BUSINESS as 0 and PERSONAL as 1, so reordering UserType would
        // change what saved values mean.
        cachePrefs.edit().putInt("pref_user_type", type.ordinal()).apply();
    }

    @Override
    public UserType getUserType() {
        int access = cachePrefs.getInt("pref_user_type", 0);
        // The default 0 resolves to BUSINESS; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return UserType.values()[access];
    }

    @Override
    public Region getLanguage() {
        // Region does not override toString, so the stored name round-trips through valueOf; with
        // nothing stored, UA is used.
        String language = cachePrefs.getString("pref_language", null);
        if (language != null) {
            return Region.valueOf(language);
        }
        return Region.UA;
    }

    @Override
    public void setLanguage(Region language) {
        cachePrefs.edit().putString("pref_language", language.toString()).apply();
    }

    @Override
    public void setMaxDateOrder(int order) {
        cachePrefs.edit().putInt("MAX_DATE_ORDER", order).apply();
    }

    @Override
    public int getMaxDateOrder() {
        // Each of these limits returns its fixed default until the matching setter has run, and
        // again after clearAll.
        return cachePrefs.getInt("MAX_DATE_ORDER", 31);
    }

    @Override
    public void setMinDateOrder(int order) {
        cachePrefs.edit().putInt("MIN_DATE_ORDER", order).apply();
    }

    @Override
    public void setContractStartDate(String key, Date date) {
        // Same key as setConnectionPointStartDate: account "42" maps to "StartDate42" in both.
        cachePrefs.edit().putLong("StartDate" + key, date.getTime()).apply();
    }

    @Override
    public Date getContractStartDate(String key) {
        // With no stored entry this returns the current time, so a missing start date cannot be
        // told apart from one saved just now.
        return new Date(cachePrefs.getLong("StartDate" + key, new Date().getTime()));
    }

    @Override
    public int getMinDateOrder() {
        return cachePrefs.getInt("MIN_DATE_ORDER", 17);
    }

    @Override
    public int getFactDataMaxDay() {
        return cachePrefs.getInt("FACT_DATA_MAX_DAY", 6);
    }

    @Override
    public void setFactDataMaxDay(int order) {
        cachePrefs.edit().putInt("FACT_DATA_MAX_DAY", order).apply();
    }

    @Override
    public int getFactDataMinDay() {
        return cachePrefs.getInt("FACT_DATA_MIN_DAY", 1);
    }

    @Override
    public void setFactDataMinDay(int order) {
        cachePrefs.edit().putInt("FACT_DATA_MIN_DAY", order).apply();
    }

    @Override
    public void setConnectionPointStartDate(String account, Date date) {
        cachePrefs.edit().putLong("StartDate" + account, date.getTime()).apply();
    }

    @Override
    public Date getDate(String key) {
        // getDate and getDateByKey read the same raw key with the same current-time fallback, so
        // they see any putLong on that key; for example, recordTime("StartDate42") is read back by
        // getConnectionPointStartDate("42").
        return new Date(cachePrefs.getLong(key, new Date().getTime()));
    }

    @Override
    public Date getConnectionPointStartDate(String account) {
        return new Date(cachePrefs.getLong("StartDate" + account, new Date().getTime()));
    }

    @Override
    public Date getDateByKey(String key) {
        return new Date(cachePrefs.getLong(key, new Date().getTime()));
    }

    @Override
    public void recordTime(String key) {
        // Stores the current time in epoch milliseconds under the raw key, with no prefix, exactly
        // as recordTimeForKey does.
        cachePrefs.edit().putLong(key, new Date().getTime()).apply();
    }

    @Override
    public void recordTimeForKey(String key) {
        cachePrefs.edit().putLong(key, new Date().getTime()).apply();
    }

    @Override
    public int getFirstExceedingHour() {
        return cachePrefs.getInt("FIRST_EXCEEDING_HOUR_FOR_TOMMOROW", 20);
    }

    @Override
    public void setFirstExceedingHour(int exceedingHour) {
        cachePrefs.edit().putInt("FIRST_EXCEEDING_HOUR_FOR_TOMMOROW", exceedingHour).apply();
    }

    @Override
    public void clearAll() {
        // Clears only cache_pref; the onboarding count kept in the other file survives this.
        cachePrefs.edit().clear().apply();
    }

    @Override
    public int getOnboardingViewCount() {
        return userTypePrefs.getInt("preg_onboarding_view_count", 0);
    }

    @Override
    public void incrementOnboardingViewCount() {
        int curValue = getOnboardingViewCount();
        // Pre-increment stores the read value plus one, so 0 becomes 1, and apply updates the
        // in-memory map first, so the next getOnboardingViewCount already sees it.
        userTypePrefs.edit().putInt("preg_onboarding_view_count", ++curValue).apply();
    }
}
