package com.ralrimex.etg.ua.presentation.screens.personal.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.data.model.personal.Account;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.di.AppComponentImpl;
import app.session.UserType;
import dagger.hilt.internal.GeneratedComponentManager;
import stubs.server.StubServer;

/**
 * Test support for the personal screens: the server stand-in, a personal sign-in as the app makes
 * it (login API, what PersonalLoginSuccessHandler keeps in the session store), the main activity or
 * a graph of screens hosted in it, and waiting for the screen.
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

    /** What the app's personal sign-in keeps (PersonalLoginSuccessHandler): type, token, password and user. */
    public static void signIn() {
        Settings.Secure.putString(app().context().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        PersonalLoginResponse response = app().personalAuthApi().login(new PersonalLoginRequest(PHONE, "parol123", "test")).blockingGet();
        app().sessionStore().setUserType(UserType.PERSONAL);
        app().sessionStore().setAccessToken(response.token);
        app().sessionStore().setPasswordCache("parol123");
        User user = new User();
        user.id = String.valueOf(response.user.getId());
        user.phoneNumber = response.user.getPhoneNumber();
        user.firstName = response.user.getFirstName();
        user.lastName = response.user.getLastName();
        app().sessionStore().setUser(user);
    }

    /** The signed-in user's account with this number, from the server. */
    public static Account account(String number) {
        for (Account account : app().personalAccountApi().getAccounts().blockingGet()) {
            if (account.getAccountNumber().equals(number)) {
                return account;
            }
        }
        throw new AssertionError(number);
    }

    public static PersonalMainActivity open() {
        ActivityController<PersonalMainActivity> controller = Robolectric.buildActivity(PersonalMainActivity.class,
                PersonalMainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        return controller.get();
    }

    /** The graph's start screen in PersonalMainActivity; returns the nav host. */
    public static NavHostFragment host(int graph, Bundle startArgs) {
        PersonalMainActivity activity = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(graph, startArgs);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        idle();
        return host;
    }

    public static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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
