/*
 * Checks that the "my applications" button on the account list opens a list of the signed-in
 * user's applications, with the status, name, address and date that the stub server holds for
 * them. The test runs in Robolectric. It signs in before building the activity, so the activity's
 * requests go out with the session's token.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import static org.junit.Assert.assertTrue;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the account list, "my applications" lists the user's applications for a connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationListTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts a new server for this class and points the app's base URL at it, so this must run
        // before any activity is built.
        PersonalMainTestSupport.startServer();
    }

    @Test
    public void listsTheUsersApplications() throws Exception {
        PersonalMainTestSupport.signIn();
        PersonalMainActivity activity = PersonalMainTestSupport.open();
        // The seeded account number appears only once the account list has loaded, and the button
        // is clicked only after that.
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("0101234567"));
        activity.findViewById(R.id.btn_to_application_list).performClick();
        // The status text marks the point where the applications have arrived; the field checks
        // below read the same screen text.
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("На розгляді"));
        String screen = PersonalMainTestSupport.screen(activity);
        assertTrue(screen, screen.contains("Мельник Іван Степанович"));
        assertTrue(screen, screen.contains("Київська обл., м. Ірпінь, вул. Соснова, 11"));
        assertTrue(screen, screen.contains("01.09.2026"));
    }
}
