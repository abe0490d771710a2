/*
 * Checks PrefsSessionStore over the application's shared preferences. It covers the defaults of a
 * fresh store, that a second store over the same context reads what the first wrote, and what
 * clearAll resets. It also checks that the password is kept as PasswordEncryptor's digest.
 */
package app.session;

import android.app.Application;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.data.model.auth.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.locale.AccountType;
import app.locale.PasswordEncryptor;

import static org.junit.Assert.*;

/**
 * The session state the start routing reads (user type, token, company) and the cached password
 * that the delete-account check compares against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsSessionStoreTest {

    /**
     * Each test gets a new instance; Robolectric resets shared preferences between tests, so the
     * defaults checked below hold.
     */
    private final PrefsSessionStore store = new PrefsSessionStore(RuntimeEnvironment.getApplication(), new Gson());

    @Test
    public void routingStateRoundTripsAndClearAllResetsIt() {
        assertEquals(UserType.BUSINESS, store.getUserType());
        assertFalse(store.hasAccessToken());
        assertFalse(store.hasCompany());
        assertEquals(AccountType.PRIVATE, store.getAccountType());

        Company company = new Company();
        company.id = "c1";
        company.name = "Gas LLC";
        store.setUserType(UserType.PERSONAL);
        store.setAccessToken("t0k");
        store.setCompany(company);
        store.setAccountType(AccountType.COMPANY);
        store.incrementOnboardingViewCount();

        // A second instance over the same context must see every value the first one set.
        PrefsSessionStore reread = new PrefsSessionStore(RuntimeEnvironment.getApplication(), new Gson());
        assertEquals(UserType.PERSONAL, reread.getUserType());
        assertEquals("t0k", reread.getAccessToken());
        assertEquals("c1", reread.getCompany().id);
        assertEquals("Gas LLC", reread.getCompany().name);
        assertEquals(AccountType.COMPANY, reread.getAccountType());

        reread.clearAll();
        assertEquals(UserType.BUSINESS, reread.getUserType());
        assertFalse(reread.hasAccessToken());
        assertFalse(reread.hasCompany());
        // the onboarding count lives in its own file and survives a logout
        assertEquals(1, reread.getOnboardingViewCount());
    }

    @Test
    public void passwordIsCachedAsDigestThatOnlyTheSamePasswordMatches() {
        store.setPasswordCache("secret1");
        String cached = store.getPasswordCache();
        assertNotEquals("secret1", cached);
        // The digest is the same for the same input and differs for another password.
        assertEquals(PasswordEncryptor.INSTANCE.encrypt("secret1"), cached);
        assertNotEquals(PasswordEncryptor.INSTANCE.encrypt("secret2"), cached);
    }
}
