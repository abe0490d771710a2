package com.ralrimex.etg.ua.presentation.screens.personal.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.di.AppComponentImpl;
import app.session.UserType;
import dagger.hilt.internal.GeneratedComponentManager;
import stubs.server.StubServer;

/**
 * Test support for the personal main screen: the server stand-in, a personal sign-in as the app
 * makes it (login API, token into the session store), the activity and waiting for the screen.
 */
public final class PersonalMainTestSupport {
    public static final String PHONE = "+380671234567";
    public static StubServer server;

    /** A fresh stand-in for each test class (the classes share this field, not the server's data). */
    public static void startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
    }

    public static AppComponentImpl app() {
        return (AppComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** What the app's personal sign-in keeps (PersonalLoginSuccessHandler): type, token and user. */
    public static void signIn() {
        PersonalLoginResponse response = app().personalAuthApi().login(new PersonalLoginRequest(PHONE, "parol123", "test")).blockingGet();
        app().sessionStore().setUserType(UserType.PERSONAL);
        app().sessionStore().setAccessToken(response.token);
        User user = new User();
        user.id = String.valueOf(response.user.getId());
        user.phoneNumber = response.user.getPhoneNumber();
        user.firstName = response.user.getFirstName();
        user.lastName = response.user.getLastName();
        app().sessionStore().setUser(user);
    }

    public static PersonalMainActivity open() {
        ActivityController<PersonalMainActivity> controller = Robolectric.buildActivity(PersonalMainActivity.class,
                PersonalMainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the screen did not get there: " + (lastScreen == null ? "" : lastScreen.get()));
    }

    /** The texts of the visible views under the root. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** What the failure message of await shows. */
    public static java.util.function.Supplier<String> lastScreen;

    public static String screen(PersonalMainActivity activity) {
        lastScreen = () -> texts(activity.getWindow().getDecorView());
        return texts(activity.getWindow().getDecorView());
    }
}
