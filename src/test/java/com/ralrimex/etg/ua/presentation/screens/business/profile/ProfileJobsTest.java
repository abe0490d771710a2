/*
 * Each test drives the profile activity's fragments by clicks, then checks the screen, the session
 * and the records that the server stores. The fragments replace one another in one container,
 * which top reads, while dialogs only sit in the fragment manager, which shown searches. Tests
 * start from profile, which waits until the director's email is shown, so the screen is loaded
 * before any tap. users builds on it to open the users list. Every wait goes through await,
 * because the presenters answer asynchronously.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.auth.AuthActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.select_company.SelectCompanyFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.dialog.UserActionDialog;
import com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.session.SessionStore;
import app.ui.util.AppUtils;
import stubs.firebase.ShadowDynamicLinkBuilder;
import stubs.firebase.ShadowFirebaseInstanceId;

/**
 * The business profile's jobs, from the profile screen that the main screen's header opens, against
 * the server stand-in, signed in as the seeded director of company c1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowFirebaseInstanceId.class, ShadowDynamicLinkBuilder.class})
public class ProfileJobsTest {
    // Both fields are set in the @Before method and used by the helpers and the assertions.
    private SessionStore session;
    private ProfileActivity activity;

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Before
    public void signIn() throws Exception {
        // Android brings Firebase up through the manifest's init provider when the process starts.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Firebase is initialised before signing in, so that the sign-in and the profile screen
        // find a default FirebaseApp.
        session = BusinessSignIn.signIn();
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    private Fragment top() {
        // The fragment now in the profile container; it changes as screens replace one another.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container_ap);
    }

    // Waits until the manager holds a fragment of the type, then returns the first match; used for
    // dialogs, which are not in the container.
    private <T extends Fragment> T shown(FragmentManager manager, Class<T> type) throws InterruptedException {
        await(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private EditProfileFragment profile() throws InterruptedException {
        // The email check makes sure the profile data has arrived, not just the fragment.
        await(() -> top() instanceof EditProfileFragment
                && "director@teplo.test".equals(((EditProfileFragment) top()).tiet_email_fpe.getText().toString()));
        return (EditProfileFragment) top();
    }

    private UsersFragment users() throws InterruptedException {
        profile().getView().findViewById(R.id.tv_users_fpe).performClick();
        // A non-zero item count means the users have loaded before the fragment is returned.
        await(() -> top() instanceof UsersFragment && ((UsersFragment) top()).adapter.getItemCount() > 0);
        return (UsersFragment) top();
    }

    private JsonObject member(String email) {
        // Returns the server's stored record for that email; the deletion tests expect null once
        // it is gone.
        return server.store().find("businessUsers", "email", email);
    }

    @Test
    public void profileShowsTheUser() throws Exception {
        EditProfileFragment screen = profile();
        assertEquals("380501112233", screen.tiet_phone_fpe.getText().toString());
        assertEquals("ТОВ «Теплий дім»", screen.tv_company_fpe.getText().toString());
        assertEquals("31234567", screen.tiet_eic_ap.getText().toString());
    }

    @Test
    public void theChosenLanguageShowsAtOnceAndAfterARestart() throws Exception {
        EditProfileFragment screen = profile();
        // Choosing index 1 recreates the screen, so the wait is for a new fragment instance with a
        // view. Its label is expected in Russian.
        screen.langSpinner.setSelection(1);
        await(() -> top() != screen && top() instanceof EditProfileFragment && top().getView() != null);
        assertEquals("Удалить учётную запись", ((EditProfileFragment) top()).tvRemoveUserData.getText().toString());

        // A restart: the process comes up in the device's language, and the splash applies the saved one.
        EtgApp.sharedInstance = null;
        // Together with clearing EtgApp.sharedInstance just above, this sets the resources back to
        // Ukrainian, as a fresh process would have them. The assertion proves that. Then the
        // splash must reapply the saved Russian so that a new profile screen's title is Russian.
        AppUtils.setLocale(activity, "uk");
        assertEquals("Видалити обліковий запис", activity.getString(R.string.company_profile_remove_user_data));
        Robolectric.buildActivity(SplashActivity.class).setup();
        ProfileActivity restarted = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Профиль компании", ((Toolbar) restarted.findViewById(R.id.toolbar_fpe)).getTitle().toString());
    }

    @Test
    public void shareTheReferralLink() throws Exception {
        profile().toolbar_fpe.getMenu().performIdentifierAction(R.id.menu_share, 0);
        // Sharing starts an activity asynchronously, so the test waits until one is queued.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text must end with a newline and then the referral link, whose path is 17 word
        // characters or hyphens.
        assertTrue(text, text.matches("(?s).+\nhttps://app\\.company\\.example/[\\w-]{17}"));

        // A target is picked: the chooser tells the referral receiver.
        IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        // Fires the chooser's callback as the system would once a target is picked, naming a mail
        // component.
        picked.sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("mail", "mail.Send")), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventLogging");
        // Only the latest EventLogging entry is checked; it must be the referral event and name
        // the user's email and client id.
        String logged = logs.get(logs.size() - 1).msg;
        assertTrue(logged, logged.startsWith("ReferralSentUrl---") && logged.contains("Email=director@teplo.test")
                && logged.contains("ClientId=" + session.getUser().id));
    }

    @Test
    public void editAndSaveThePhone() throws Exception {
        EditProfileFragment screen = profile();
        screen.tiet_phone_fpe.performClick();
        await(() -> screen.setPhoneDialog != null);
        // The listener is called directly with the new number instead of typing it into the
        // dialog.
        screen.setPhoneDialog.phoneSetListener.onPhoneSet("380509998877");
        await(() -> screen.phoneConfirmDialog != null && screen.phoneConfirmDialog.isAdded());
        // The code the server recorded for that number is sent back, as if the user had typed the
        // SMS.
        screen.phoneConfirmDialog.sendCodeListener.onSendCode(server.smsCode("380509998877"));
        // The session's user is updated only after confirmation; then the server's record and the
        // field must show the same number.
        await(() -> "380509998877".equals(session.getUser().phone));
        assertEquals("380509998877", member("director@teplo.test").get("phone").getAsString());
        assertEquals("380509998877", screen.tiet_phone_fpe.getText().toString());
    }

    @Test
    public void cardsList() throws Exception {
        profile().getView().findViewById(R.id.tv_payment_cards_velvetec_fpe).performClick();
        // The list is expected to hold exactly one card, and its row must be laid out before its
        // text can be read.
        await(() -> top() instanceof CardsFragment && ((CardsFragment) top()).cardsAdapter.getItemCount() == 1);
        RecyclerView list = ((CardsFragment) top()).rv_list_cards_fc;
        await(() -> list.getChildCount() == 1);
        assertEquals("4149 **** **** 1111",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_number_ipc)).getText().toString());
    }

    @Test
    public void usersList() throws Exception {
        UsersFragment screen = users();
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Олена Коваль", screen.adapter.users.get(0).name);
        assertEquals("buh@teplo.test", screen.adapter.users.get(1).email);
        // The first toolbar menu item, used below to invite a user, must be visible to this
        // signed-in user.
        assertTrue(screen.toolbar_fu.getMenu().getItem(0).isVisible());
    }

    @Test
    public void thePrimaryUserEditsTheRowsListedBeforeTheirOwn() throws Exception {
        List<JsonObject> members = server.store().table("businessUsers");
        // Moving the first stored user to the end puts the signed-in user after the other row on
        // the list.
        members.add(members.remove(0));
        UsersFragment screen = users();
        await(() -> screen.rv_list_users_fu.getChildCount() == 2);
        assertEquals("buh@teplo.test", screen.adapter.users.get(0).email);
        // The other user's row, now at position 0, must still show the edit label.
        assertTrue(screen.rv_list_users_fu.getChildAt(0).findViewById(R.id.tv_edit_word_iu).isShown());
    }

    @Test
    public void inviteAUser() throws Exception {
        UsersFragment list = users();
        list.toolbar_fu.getMenu().performIdentifierAction(list.toolbar_fu.getMenu().getItem(0).getItemId(), 0);
        await(() -> top() instanceof UserActionFragment);
        UserActionFragment form = (UserActionFragment) top();
        form.tiet_position_fua.setText("Інженер");
        form.tiet_username_fua.setText("Петро Гуменюк");
        form.tiet_phone_fua.setText("380631234567");
        form.tiet_email_fua.setText("engineer@teplo.test");
        form.getView().findViewById(R.id.btn_save_fua).performClick();
        // Saving returns to the same list fragment, which must reload to three rows, with the new
        // user last.
        await(() -> top() instanceof UsersFragment && list.adapter.getItemCount() == 3);
        assertEquals("engineer@teplo.test", list.adapter.users.get(2).email);
        // The invited user's stored record must list company c1 among its companies.
        assertTrue(member("engineer@teplo.test").getAsJsonArray("companyIds").toString().contains("c1"));
    }

    @Test
    public void deleteAUser() throws Exception {
        UsersFragment list = users();
        await(() -> list.rv_list_users_fu.getChildCount() == 2);
        assertTrue(list.rv_list_users_fu.getChildAt(1).findViewById(R.id.tv_edit_word_iu).isShown());
        list.rv_list_users_fu.getChildAt(1).findViewById(R.id.iv_edit_iu).performClick();
        UserActionDialog actions = shown(activity.getSupportFragmentManager(), UserActionDialog.class);
        await(() -> actions.getView() != null);
        actions.btn_remove_user_dua.performClick();
        ConfirmationDialog confirm = shown(activity.getSupportFragmentManager(), ConfirmationDialog.class);
        await(() -> confirm.btn_positive_dc != null);
        confirm.btn_positive_dc.performClick();
        await(() -> list.adapter.getItemCount() == 1);
        // Removal empties the user's company list, but the record stays, so member is non-null
        // here.
        assertEquals("[]", member("buh@teplo.test").getAsJsonArray("companyIds").toString());
    }

    @Test
    public void selectCompany() throws Exception {
        EditProfileFragment screen = profile();
        screen.tv_company_fpe.performClick();
        await(() -> top() instanceof SelectCompanyFragment
                && ((SelectCompanyFragment) top()).rv_company_list_fsc.getChildCount() == 2);
        ((SelectCompanyFragment) top()).rv_company_list_fsc.getChildAt(1).performClick();
        // Picking the second company returns to the same profile fragment instance.
        await(() -> top() == screen);
        assertEquals("ПП «Пекарня Світанок»", screen.tv_company_fpe.getText().toString());
        assertEquals("c2", session.getCompany().id);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Leaving after a company change closes the screen with RESULT_OK, so the caller knows to
        // refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deleteTheAccount() throws Exception {
        // The cached password is set before the dialog opens.
        session.setPasswordCache("teplo123");
        profile().getView().findViewById(R.id.tv_remove_user_data).performClick();
        ConfirmationDeleteAccountDialog confirm = shown(activity.getSupportFragmentManager(), ConfirmationDeleteAccountDialog.class);
        await(() -> confirm.btn_positive_ddac != null);
        assertEquals("Так, видалити", confirm.btn_positive_ddac.getText().toString());
        assertEquals("Скасувати", confirm.btn_negative_ddac.getText().toString());
        assertEquals("Пароль", confirm.tiet_password_ddac.getHint().toString());
        assertEquals(activity.getString(R.string.delete_account_message),
                ((TextView) confirm.requireView().findViewById(R.id.tv_message_ddac)).getText().toString());
        confirm.tiet_password_ddac.setText("teplo123");
        confirm.btn_positive_ddac.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The first started activity must be the sign-in screen. Taking it from the queue lets the
        // null check below confirm nothing else was started.
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(member("director@teplo.test"));
        assertNull(session.getUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        profile().getView().findViewById(R.id.btn_logout_fpe).performClick();
        ConfirmationDialog confirm = shown(activity.getSupportFragmentManager(), ConfirmationDialog.class);
        await(() -> confirm.btn_positive_dc != null);
        confirm.btn_positive_dc.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Logging out leaves an empty access token rather than null, and no user in the session.
        assertEquals("", session.getAccessToken());
        assertNull(session.getUser());
    }
}
