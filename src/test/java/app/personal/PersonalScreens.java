package app.personal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.di.AppComponentImpl;
import app.session.UserType;

/**
 * What the personal screens' tests share: the app's component, signing in the seeded personal
 * user through the login API as the app does, a graph of screens hosted in PersonalMainActivity,
 * and waiting for the server's answer on the main looper.
 */
public final class PersonalScreens {
    private PersonalScreens() {
    }

    public static AppComponentImpl app() {
        return (AppComponentImpl) ((EtgApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    public static void signIn() {
        AppComponentImpl app = app();
        android.provider.Settings.Secure.putString(app.context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
        com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse response = app.personalAuthApi()
                .login(new PersonalLoginRequest("+380671234567", "parol123", "")).blockingGet();
        app.sessionStore().setUserType(UserType.PERSONAL);
        app.sessionStore().setAccessToken(response.token);
        app.sessionStore().setPasswordCache("parol123");
        User user = new User();
        user.id = String.valueOf(response.user.getId());
        user.phoneNumber = response.user.getPhoneNumber();
        app.sessionStore().setUser(user);
    }

    /** The graph's start screen in PersonalMainActivity; returns the nav host. */
    public static NavHostFragment host(int graph, android.os.Bundle startArgs) {
        PersonalMainActivity activity = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        // Screens of other areas that a graph leads to and that are not in this build yet come up
        // as empty fragments.
        activity.getSupportFragmentManager().setFragmentFactory(new androidx.fragment.app.FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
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

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (long real = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < real; ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
