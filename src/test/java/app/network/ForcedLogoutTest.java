/*
 * Drives real API calls of the app's component against a stub server, using a token the server
 * does not know, and checks how the app reacts to the 401. The call fails with an HTTP
 * RetrofitException, the session loses its access token and the sign-in activity is started. One
 * test covers the business API and one the personal accounts API.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponentImpl;
import app.session.UserType;
import stubs.server.StubServer;

/**
 * A request the server refuses with 401 clears the session and opens the sign-in, as a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    /**
     * One stub server for the whole class, started before all tests and stopped after them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        // The stub server's address is published as etg.base_url so the app's requests reach it.
        System.setProperty("etg.base_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void unknownTokenSignsOut() {
        EtgApp app = (EtgApp) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        component.sessionStore().setUserType(UserType.BUSINESS);
        component.sessionStore().setAccessToken("expired");

        // awaitDone bounds the wait at ten seconds; the first recorded error is the failed call.
        Throwable error = component.authApi().getCompaniesList().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);

        assertEquals(RetrofitException.HTTP, ((RetrofitException) error).getKind());
        assertFalse(component.sessionStore().hasAccessToken());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainAuthActivity.class.getName(), started.getComponent().getClassName());
        // The sign-in is started from the application, not from an activity, which Android allows
        // only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void personalApisSignOutToo() {
        EtgApp app = (EtgApp) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        component.sessionStore().setUserType(UserType.PERSONAL);
        component.sessionStore().setAccessToken("expired");

        // Only the side effects are checked here, not the error itself.
        component.personalAccountApi().getAccounts().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS);

        assertFalse(component.sessionStore().hasAccessToken());
        assertEquals(MainAuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
