package com.ralrimex.etg.ua.presentation.screens.auth.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.PrefsSessionStore;
import stubs.server.StubServer;

/**
 * What the sign-in job tests share: the server stand-in, the app's start at the sign-in host, and
 * a user's taps and typing on the screen in front.
 */
final class SignInScreens {
    static final String PHONE = "+380671234567";
    static final String PASSWORD = "parol123";

    private SignInScreens() {
    }

    /** Starts the server stand-in and points the app at it; call before the app makes its Retrofit. */
    static StubServer startServer() throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
        return server;
    }

    /**
     * The sign-in screens, as the start opens them for a user without a session. The device has its
     * ANDROID_ID, and Firebase comes up as its manifest provider brings it up on a device.
     */
    static MainAuthActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        MainAuthActivity activity = Robolectric.buildActivity(MainAuthActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The personal login, as the start opens it once the onboarding slides have shown three times. */
    static MainAuthActivity toLogin() {
        for (int i = 0; i < 3; i++) {
            new PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson()).incrementOnboardingViewCount();
        }
        MainAuthActivity activity = start();
        tap(activity, R.id.btn_continue);
        assertEquals(R.id.personalLoginFragment, destination(activity));
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests on their threads and the main thread's work run until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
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
        fail("timed out waiting for " + what);
    }

    static NavController nav(FragmentActivity activity) {
        return NavHostFragment.findNavController(host(activity));
    }

    static int destination(FragmentActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    private static Fragment host(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The screen in front: the last fragment (or dialog) the navigation host shows. */
    static Fragment screen(FragmentActivity activity) {
        List<Fragment> fragments = host(activity).getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    static <T extends View> T view(FragmentActivity activity, int id) {
        T view = screen(activity).requireView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    static void type(FragmentActivity activity, int id, String text) {
        EditText edit = view(activity, id);
        edit.setText(text);
    }

    /** The text of the message dialog in front, or null while none shows. */
    static String dialogText(FragmentActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    static void tap(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }
}
