package com.ralrimex.etg.ua.presentation.screens.business.profile;

import android.net.Uri;
import android.os.Looper;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.presentation.EtgApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.di.AppComponentImpl;
import app.session.SessionStore;
import profile.account.AccountPresenter;
import profile.account.ProfileScreenView;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The delete-account confirmation (the profile screen's presenter, as its dialog calls it with the
 * typed password): the profile is deleted on the server, then the session is ended once.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private StubServer server;
    private SessionStore session;
    private AccountPresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
        AppComponentImpl app = (AppComponentImpl) ((EtgApp) RuntimeEnvironment.getApplication()).generatedComponent();
        session = app.sessionStore();
        User user = app.authApi().sendLoginReq(new LoginRequest("director@teplo.test", "teplo123")).blockingGet().user;
        session.setUser(user);
        session.setAccessToken(user.token);
        session.setCompany(app.authApi().getCompaniesList().blockingGet().companies.get(0));
        presenter = new AccountPresenter(screen, session,
                new app.profile.api.UpdateProfileTask(app.profileServiceHolder()),
                new app.profile.api.DeleteProfileTask(app.profileServiceHolder()),
                new app.profile.api.UpdateProfileResponseTask(app.profileServiceHolder()),
                new app.profile.api.CodeRequestTask(app.profileServiceHolder()),
                new app.auth.actions.SessionCompletableAction(app.localStore()),
                new app.auth.actions.PushTokenAction(app.localStore(), app.context()));
    }

    @After
    public void stop() {
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void deletesTheProfileThenSignsOutOnce() throws Exception {
        presenter.showPhoneConfirm("teplo123");
        waitFor(() -> screen.toAuth > 0);
        assertNull(server.store().find("businessUsers", "email", "director@teplo.test"));
        assertEquals("", session.getAccessToken());
        assertNull(session.getUser());
        assertEquals(1, screen.toAuth);
    }

    @Test
    public void aWrongPasswordDeletesNothing() throws Exception {
        presenter.showPhoneConfirm("wrong");
        waitFor(() -> screen.message != null);
        assertEquals("Невірний пароль", screen.message);
        assertNotNull(server.store().find("businessUsers", "email", "director@teplo.test"));
        assertEquals(0, screen.toAuth);
    }

    private static final class Screen implements ProfileScreenView {
        int toAuth;
        String message;

        @Override public void navigateToAuth() { toAuth++; }
        @Override public void showMessage(String message) { this.message = message; }
        @Override public void showProfileLoaded() { }
        @Override public void showPhoneUpdated() { }
        @Override public void showProfileUpdated() { }
        @Override public void showProfileDetails(Uri link, String email, String id) { }
        @Override public void showLanguage(String language) { }
        @Override public void showCompanyInfo(Company company) { }
        @Override public void showInfoMessage(String message) { }
        @Override public void showUser(User user) { }
        @Override public void hideKeyboard() { }
        @Override public void finish() { }
        @Override public void recreate() { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void clearState() { }
        @Override public void showError(String message) { }
        @Override public void showErrorRes(int messageRes) { }
        @Override public void showMessageRes(int messageRes) { }
    }
}
