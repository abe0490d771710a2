/*
 * Builds the account presenter by hand from the signed-in session and the tasks and actions the
 * app component supplies. Its view is a recording stub that counts moves to the auth screen and
 * keeps the last message. Calling the confirmation with a wrong password must produce the server's
 * refusal text while the user's record stays on the server and no move to auth happens.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile;

import android.net.Uri;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponentImpl;
import app.session.SessionStore;
import profile.account.AccountPresenter;
import profile.account.ProfileScreenView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The delete-account confirmation (the profile screen's presenter, as its dialog calls it with the
 * typed password): a password the server refuses deletes nothing and keeps the session (the
 * deletion itself is ProfileJobsTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private AccountPresenter presenter;
    /**
     * The recording view is a field, so the assertions can read what the presenter reported back
     * through it.
     */
    private final Screen screen = new Screen();

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    /**
     * Runs after the rule has started the server, so the session and every task built from the app
     * component's service holder talk to that server.
     */
    @Before
    public void signIn() throws Exception {
        SessionStore session = BusinessSignIn.signIn();
        AppComponentImpl app = BusinessSignIn.app();
        presenter = new AccountPresenter(screen, session,
                new app.profile.api.UpdateProfileTask(app.profileServiceHolder()),
                new app.profile.api.DeleteProfileTask(app.profileServiceHolder()),
                new app.profile.api.UpdateProfileResponseTask(app.profileServiceHolder()),
                new app.profile.api.CodeRequestTask(app.profileServiceHolder()),
                new app.auth.actions.SessionCompletableAction(app.localStore()),
                new app.auth.actions.PushTokenAction(app.localStore(), app.context()));
    }

    @Test
    public void aWrongPasswordDeletesNothing() throws Exception {
        // Called as the confirmation dialog would call it, with the typed password.
        presenter.showPhoneConfirm("wrong");
        // The presenter reports back asynchronously, so the test waits for any message before
        // checking it.
        BusinessSignIn.await(() -> screen.message != null);
        assertEquals("Невірний пароль", screen.message);
        // The user's record is looked up by email in the server's store; a non-null record means
        // nothing was deleted.
        assertNotNull(BusinessSignIn.server.store().find("businessUsers", "email", "director@teplo.test"));
        // A count of zero means the presenter never sent the user back to sign in, so the session
        // was kept.
        assertEquals(0, screen.toAuth);
    }

    /**
     * Only navigateToAuth and showMessage record anything; every other callback is a no-op, so
     * errors reported through showError or showErrorRes leave message null and the await keeps
     * waiting.
     */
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
        @Override public void showProgress() { }
        @Override public void clearState() { }
        @Override public void showError(String message) { }
        @Override public void showErrorRes(int messageRes) { }
        @Override public void showMessageRes(int messageRes) { }
    }
}
