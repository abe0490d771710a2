/*
 * Tests how SplashActivity routes by the session saved in the app's Dagger component. setUp takes
 * the SessionStore from the application's generated component, and each test writes to it before
 * start() launches the splash and polls for the intent it starts. A new user goes to
 * MainAuthActivity showing ChooseTypeFragment. A personal user type goes to PersonalMainActivity.
 * A business user reaches MainActivity only with both a token and a company.
 */
package com.ralrimex.etg.ua.presentation.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponentImpl;
import app.session.SessionStore;
import app.session.UserType;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's start: the launcher activity routes by the saved session.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private SessionStore session;

    @Before
    public void setUp() {
        // Android brings Firebase up through the manifest's init provider when the process starts.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // This is the same store the splash reads, so values set here decide where start() leads.
        session = ((AppComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).sessionStore();
    }

    @Test
    public void newUserLandsOnTheChoiceOfType() throws Exception {
        Intent next = start();
        assertEquals(MainAuthActivity.class.getName(), next.getComponent().getClassName());

        MainAuthActivity auth = Robolectric.buildActivity(MainAuthActivity.class, next).setup().get();
        // Idling the main looper lets the navigation host attach its start destination before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ChooseTypeFragment.class, shown.getClass());
        assertNotNull(shown.requireView().findViewById(R.id.btn_continue));
    }

    @Test
    public void savedPersonalUserGoesToPersonalMain() throws Exception {
        session.setUserType(UserType.PERSONAL);
        assertEquals(PersonalMainActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void businessUserNeedsTokenAndCompany() throws Exception {
        session.setUserType(UserType.BUSINESS);
        session.setAccessToken("token");
        // With a token but no company, a business user is still sent to sign-in.
        assertEquals(MainAuthActivity.class.getName(), start().getComponent().getClassName());

        Company company = new Company();
        company.id = "c1";
        session.setCompany(company);
        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The business main screen is started with NEW_TASK and CLEAR_TASK, so it replaces the
        // existing task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    /** Launches the splash and returns the screen it opens. */
    private static Intent start() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 10 seconds in 20 ms steps, idling the main looper each time so work
        // posted to it runs. The assertion fails if nothing was started by then.
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the splash opened no screen", next);
        return next;
    }
}
