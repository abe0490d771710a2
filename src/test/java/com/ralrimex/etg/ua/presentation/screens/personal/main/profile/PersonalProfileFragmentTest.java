/*
 * Covers the personal profile screens in Robolectric against the server started by
 * PersonalMainTestSupport, with a sign-in before each test. Most tests host the
 * nav_personal_profile graph directly and wait until the full-name view holds more than two
 * characters before reading anything. The text helper reads a TextView of whichever fragment is
 * current. Results are checked both on screen and through the API and session store from app().
 * The deletion test reaches the profile from an opened account and restarts the server in finally,
 * because it removes the user that the other tests sign in as.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.profile;

import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.app;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.await;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.current;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.host;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewTest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal profile against the server stand-in: view, edit, logout, deleting the user.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Before
    public void signInUser() {
        signIn();
    }

    private static String text(NavHostFragment host, int id) {
        // Reads from the fragment the host currently shows, so it follows navigation. It throws if
        // that fragment has no view yet.
        return ((TextView) current(host).requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUser() {
        NavHostFragment host = host(R.xml.nav_personal_profile, null);
        // The length check waits for the user to arrive from the server before exact values are
        // compared.
        await(() -> text(host, R.id.tv_full_name).length() > 2);
        assertEquals("Мельник Іван Степанович", text(host, R.id.tv_full_name));
        assertEquals("+380671234567", text(host, R.id.tv_phone));
        assertEquals("ivan@example.test", text(host, R.id.tv_email));
    }

    @Test
    public void editSavesTheNewNameAndShowsItOnTheProfile() {
        NavHostFragment host = host(R.xml.nav_personal_profile, null);
        await(() -> text(host, R.id.tv_full_name).length() > 2);
        current(host).requireView().findViewById(R.id.btn_edit).performClick();
        await(() -> current(host) instanceof PersonalProfileEditFragment);
        PersonalProfileEditFragment edit = (PersonalProfileEditFragment) current(host);
        // The edit form opens prefilled with the current last name.
        assertEquals("Мельник", edit.getBinding().lastNameInput.getText().toString());
        edit.getBinding().lastNameInput.setText("Коваль");
        edit.getBinding().saveButton.performClick();
        await(() -> current(host) instanceof PersonalProfileFragment);
        await(() -> text(host, R.id.tv_full_name).startsWith("Коваль"));
        // Reading the user through the API confirms the server saved the new name, not only the
        // screen.
        assertEquals("Коваль", app().personalAccountApi().getPersonalUser().blockingGet().getLastName());
    }

    @Test
    public void deletedUserCannotSignInAgain() throws Exception {
        // The user is deleted on the server, so finally restarts it to bring the data back for
        // later tests, whether or not this test passes.
        try {
            PersonalMainActivity activity = PersonalAccountViewTest.openAccount();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The flow is driven through the activity's own views: the user icon opens the
            // profile, and the edit button opens the form that holds the delete button.
            activity.findViewById(R.id.iv_user).performClick();
            await(() -> current(host) instanceof PersonalProfileFragment && text(host, R.id.tv_full_name).length() > 2);
            activity.findViewById(R.id.btn_edit).performClick();
            await(() -> current(host) instanceof PersonalProfileEditFragment && current(host).getView() != null);
            activity.findViewById(R.id.btn_delete_account).performClick();
            // The confirmation dialog is a child fragment of the edit fragment, so its arrival in
            // the child manager shows it is up.
            await(() -> !current(host).getChildFragmentManager().getFragments().isEmpty());
            ConfirmationDeleteAccountDialog dialog = (ConfirmationDeleteAccountDialog) current(host).getChildFragmentManager().getFragments().get(0);
            // a wrong password deletes nothing
            dialog.tiet_password_ddac.setText("parol124");
            dialog.btn_positive_ddac.performClick();
            // No change is expected after the wrong password, so there is nothing to await. After
            // idle, the token and the user are checked to still exist.
            PersonalMainTestSupport.idle();
            assertTrue(app().sessionStore().hasAccessToken());
            assertEquals(PersonalMainTestSupport.PHONE, app().personalAccountApi().getPersonalUser().blockingGet().getPhoneNumber());
            dialog.tiet_password_ddac.setText("parol123");
            dialog.btn_positive_ddac.performClick();
            await(() -> !app().sessionStore().hasAccessToken());
            // A successful deletion clears the token and starts MainAuthActivity.
            assertEquals(MainAuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Signing in again with the same phone and password now fails, and blockingGet
            // rethrows the error as a RuntimeException.
            assertThrows(RuntimeException.class, () -> app().personalAuthApi()
                    .login(new PersonalLoginRequest(PersonalMainTestSupport.PHONE, "parol123", "test")).blockingGet());
        } finally {
            PersonalMainTestSupport.startServer();
        }
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() {
        NavHostFragment host = host(R.xml.nav_personal_profile, null);
        await(() -> text(host, R.id.tv_full_name).length() > 2);
        current(host).requireView().findViewById(R.id.btn_logout).performClick();
        await(() -> !app().sessionStore().hasAccessToken());
        // Logout clears the token, starts MainAuthActivity and finishes the current activity.
        Intent next = shadowOf(current(host).requireActivity()).getNextStartedActivity();
        assertEquals(MainAuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(current(host).requireActivity().isFinishing());
    }
}
