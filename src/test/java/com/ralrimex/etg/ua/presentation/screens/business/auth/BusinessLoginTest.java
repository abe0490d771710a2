/*
 * Signs in on the business login screen against the stub server. Correct credentials must lead to
 * the company choice and store several things: the user, its token as the access token and a
 * password cache. They must also register the device's push token on the server. A wrong password
 * must mark only the password field and keep the same login fragment in front.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static org.junit.Assert.*;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.ChooseCompanyFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class BusinessLoginTest extends AuthScreens {

    @Test
    public void loginStoresTheSessionAndOpensTheCompanyChoice() {
        open();
        View login = screen(LoginFragment.class).requireView();
        type(login, R.id.tiet_email_fl, "director@teplo.test");
        type(login, R.id.tiet_password_fl, "teplo123");
        click(login, R.id.btn_login_fl);

        // Waiting for ChooseCompanyFragment means the sign-in answer has been handled before the
        // session is read.
        screen(ChooseCompanyFragment.class);
        SessionStore session = new app.session.PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson());
        assertEquals("u1", session.getUser().id);
        assertEquals(session.getUser().token, session.getAccessToken());
        assertFalse(session.getAccessToken().isEmpty());
        assertNotNull(session.getPasswordCache());
        // The push token row may arrive after the company choice shows, so the test waits for the
        // table to fill. It then compares the row with ShadowFirebaseInstanceId.TOKEN, the value
        // the shadow configured on the base class returns.
        await(() -> !server.store().table("pushTokens").isEmpty());
        assertEquals(stubs.firebase.ShadowFirebaseInstanceId.TOKEN, server.store().table("pushTokens").get(0).get("token").getAsString());
    }

    @Test
    public void aWrongPasswordMarksThePasswordField() {
        open();
        LoginFragment fragment = screen(LoginFragment.class);
        View login = fragment.requireView();
        type(login, R.id.tiet_email_fl, "director@teplo.test");
        type(login, R.id.tiet_password_fl, "wrong-one");
        click(login, R.id.btn_login_fl);

        TextInputLayout password = login.findViewById(R.id.til_password_fl);
        // The error comes from the server's answer, so it is awaited. A null or empty error counts
        // as not shown.
        await(() -> password.getError() != null && password.getError().length() > 0);
        assertTrue(isEmpty(((TextInputLayout) login.findViewById(R.id.til_email_fl)).getError()));
        // assertSame checks the instance, not just the type, so no new login screen may replace
        // the one the test started on.
        assertSame(fragment, screen());
    }

    private static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
