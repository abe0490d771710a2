/*
 * Base class for the business sign-in Robolectric tests. One StubServer serves each test class: it
 * starts before the first test and stops after the last, and the etg.base_url system property
 * points the app at it. Each test calls open to build and set up AuthActivity. It reaches the
 * fragment in the container through screen, waiting with await until the wanted type shows, and
 * drives views with type and click.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.firebase.ShadowFirebaseInstanceId;

import stubs.server.StubServer;

/**
 * The business sign-in screens as the choose-type screen opens them, against the server stand-in.
 * Firebase Instance ID answers through its stand-in.
 */
@Config(shadows = ShadowFirebaseInstanceId.class)
public abstract class AuthScreens {
    protected static StubServer server;

    protected ActivityController<AuthActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set once here, before any open call, so every activity built in this
        // class sees this server's address.
        server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected AuthActivity open() {
        // Each call replaces controller, so screen() and the subclasses' dialog lookups always
        // read the activity built last.
        controller = Robolectric.buildActivity(AuthActivity.class,
                AuthActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup();
        return controller.get();
    }

    protected Fragment screen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container_aa);
    }

    protected <T extends Fragment> T screen(Class<T> type) {
        // await repeats the check until it holds, so a test can ask for a fragment that a click or
        // a server answer puts in place later. The cast runs only after await returns.
        await(() -> type.isInstance(screen()));
        return type.cast(screen());
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so checks made right after click
        // see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
