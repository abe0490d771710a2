/*
 * Walks each way a personal customer gets in, from the start screen through the real fragments and
 * activities to the next activity started, with the stub server answering the requests. Each job
 * is checked by its effects: the navigation destination, the started intent, what a fresh
 * PrefsSessionStore reads and the rows the server stores.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal;

import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.PASSWORD;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.PHONE;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.destination;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.idle;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.screen;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.tap;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.toLogin;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.type;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.session.PrefsSessionStore;
import app.session.SessionStore;
import app.session.UserType;
import stubs.server.StubServer;

/**
 * The personal customer's ways in, each from the sign-in screens the start opens, through the
 * app's screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSignInJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = SignInScreens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each call builds a new store over the application's preferences, which reads what the
     * screens saved.
     */
    private static SessionStore session() {
        return new PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson());
    }

    @Test
    public void chooseTypeLeadsPersonalThroughOnboardingToLoginAndBusinessToItsSignIn() {
        MainAuthActivity activity = SignInScreens.start();
        // The start opens on the choice between personal and business.
        assertEquals(R.id.chooseTypeFragment, destination(activity));

        // Personal, the first time: the onboarding slides, and on their end the login.
        tap(activity, R.id.rb_private);
        tap(activity, R.id.btn_continue);
        // Onboarding is started for a result, and the login follows only once a RESULT_OK comes
        // back.
        ShadowActivity.IntentForResult onboarding = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        // The slides themselves are not run; their result is handed back directly.
        shadowOf(activity).receiveResult(onboarding.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(R.id.personalLoginFragment, destination(activity));

        // After the third showing of the slides, personal goes straight to login.
        for (int i = 0; i < 3; i++) {
            // Three increments bring the count to the level at which the start skips the slides.
            session().incrementOnboardingViewCount();
        }
        activity = SignInScreens.start();
        // No type is tapped this time, and continue leads straight to the login with no onboarding
        // started.
        tap(activity, R.id.btn_continue);
        assertEquals(R.id.personalLoginFragment, destination(activity));

        // Business opens the business sign-in.
        activity = SignInScreens.start();
        tap(activity, R.id.rb_company);
        tap(activity, R.id.btn_continue);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The business sign-in activity is named here by its class name as a string.
        assertEquals("com.ralrimex.etg.ua.presentation.screens.business.auth.AuthActivity", next.getComponent().getClassName());
    }

    @Test
    public void onboardingPagesOnWithNextAndEndsWithSkipOrTheLastPage() {
        OnBoardingActivity slides = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = slides.findViewById(R.id.view_pager);
        // Next moves through pages 1 to 3 without finishing the activity.
        for (int page = 1; page < 4; page++) {
            slides.findViewById(R.id.btn_next).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
            assertFalse(slides.isFinishing());
        }
        // Next on the fourth and last page finishes with RESULT_OK and counts one showing of the
        // slides.
        slides.findViewById(R.id.btn_next).performClick();
        idle();
        assertTrue(slides.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(slides).getResultCode());
        assertEquals(1, session().getOnboardingViewCount());

        OnBoardingActivity skipped = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Skip on the first page finishes with the same result.
        skipped.findViewById(R.id.tv_skip).performClick();
        idle();
        assertTrue(skipped.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(skipped).getResultCode());
    }

    @Test
    public void loginWithPhoneAndPasswordOpensPersonalMain() {
        MainAuthActivity activity = toLogin();
        // The nine digits go out with the +380 prefix; the wrong password gets the server's
        // message, and no token is stored.
        type(activity, R.id.et_phone, "671234567");
        type(activity, R.id.et_password, "wrong123");
        tap(activity, R.id.btn_login);
        waitFor("the server's message", () -> SignInScreens.dialogText(activity) != null);
        assertEquals("Невірний номер телефону або пароль", SignInScreens.dialogText(activity));
        assertFalse(session().hasAccessToken());

        type(activity, R.id.et_password, PASSWORD);
        tap(activity, R.id.btn_login);
        // The login screen's activity finishing is the sign that the main activity was started.
        waitFor("the personal main screen", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserType.PERSONAL, session().getUserType());
        assertTrue(session().hasAccessToken());
        // The user kept in the session has the number in the form that PHONE holds.
        assertEquals(PHONE, session().getUser().phoneNumber);
    }

    @Test
    public void registrationWithSmsCodeAndNoAccountAddsOneByNumberThenOpensPersonalMain() {
        MainAuthActivity activity = toLogin();
        tap(activity, R.id.tv_register);
        assertEquals(R.id.personalRegistrationFragment, destination(activity));
        type(activity, R.id.et_phone, "501112233");
        type(activity, R.id.et_email, "petro@example.test");
        type(activity, R.id.et_password, "secret1");
        type(activity, R.id.et_password_confirm, "secret1");
        tap(activity, R.id.btn_register);
        // Valid input sends the registration and opens the SMS code dialog.
        waitFor("the code dialog", () -> destination(activity) == R.id.registrationConfirmPhoneDialog);

        // The code is read from the stub server for the number with +380 in front of the nine
        // typed digits.
        type(activity, R.id.et_code_drpc, server.smsCode("+380501112233"));
        tap(activity, R.id.btn_send_drpc);
        waitFor("the choice of how to go on", () -> destination(activity) == R.id.personalRegistrationMethod);
        // The session is personal and holds a token as soon as the code is accepted, before the
        // choice of how to go on.
        assertEquals(UserType.PERSONAL, session().getUserType());
        assertTrue(session().hasAccessToken());

        tap(activity, R.id.rb_account);
        // An account number the server accepts leads to the done screen; done then starts the
        // personal main activity and finishes this one.
        type(activity, R.id.et_account_number, "0109999999");
        tap(activity, R.id.btn_next);
        waitFor("the done screen", () -> destination(activity) == R.id.personalRegistrationDone);
        tap(activity, R.id.btn_done);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remindPasswordSetsTheNewOneWithTheSmsCodeAndSignsIn() {
        MainAuthActivity activity = toLogin();
        type(activity, R.id.et_phone, "671234567");
        // The reminder takes the phone typed on the login screen, since the code below is asked
        // for PHONE.
        tap(activity, R.id.tv_remind_password);
        assertEquals(R.id.remindPasswordDialog, destination(activity));
        type(activity, R.id.et_password, "newpass1");
        type(activity, R.id.et_password_confirm, "newpass1");
        tap(activity, R.id.btn_send);
        // The reminder's code dialog is confirmPhoneDialog, not the registration's dialog.
        waitFor("the code dialog", () -> destination(activity) == R.id.confirmPhoneDialog);

        type(activity, R.id.et_code_drpc, server.smsCode(PHONE));
        tap(activity, R.id.btn_send_drpc);
        // An accepted code sets the new password and signs in, storing a personal session with a
        // token.
        waitFor("the password changed", () -> destination(activity) == R.id.remindPasswordSuccess);
        assertEquals(UserType.PERSONAL, session().getUserType());
        assertTrue(session().hasAccessToken());
        tap(activity, R.id.btn_done);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalMainActivity.class.getName(), next.getComponent().getClassName());

        // The new password signs in.
        JsonObject user = server.store().personalUserByPhone(PHONE);
        assertEquals("newpass1", user.get("password").getAsString());
    }
}
