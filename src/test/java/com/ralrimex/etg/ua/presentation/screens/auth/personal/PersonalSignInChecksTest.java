/*
 * Drives the personal sign-in screens of MainAuthActivity through the SignInScreens helpers
 * against a stub server. It checks what each screen refuses before sending: the messages joined in
 * one dialog, the marked input layouts, and that navigation stays put. It also checks the server
 * answers the screens show, the account-or-operator choice after registration, and
 * PhoneSavingMapper, which sends a push token before handing the login response on.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal;

import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.PASSWORD;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.PHONE;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.destination;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.dialogText;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.nav;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.screen;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.tap;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.toLogin;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.type;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.view;
import static com.ralrimex.etg.ua.presentation.screens.auth.personal.SignInScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.core.os.BundleKt;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.personal.login.listeners.PhoneSavingMapper;
import io.reactivex.Single;
import kotlin.Pair;
import stubs.server.StubServer;

/**
 * The input checks of the sign-in screens and the branches their jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSignInChecksTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new stub server for each test, so the tables a test reads hold only its own rows.
        server = SignInScreens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A layout counts as marked only when its error text is set and not empty.
     */
    private static boolean marked(MainAuthActivity activity, int layoutId) {
        TextInputLayout layout = view(activity, layoutId);
        return layout.getError() != null && layout.getError().length() > 0;
    }

    /**
     * Dismisses the latest dialog, if there is one, before the next round of input.
     */
    private static void closeDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Test
    public void loginChecksPhoneAndPassword() {
        MainAuthActivity activity = toLogin();
        tap(activity, R.id.btn_login);
        // With both fields empty, the dialog lists one message per failed check, phone first,
        // joined by line breaks, and both layouts are marked.
        assertEquals("Введіть номер телефону\nВведіть пароль", dialogText(activity));
        assertEquals(true, marked(activity, R.id.til_phone));
        assertEquals(true, marked(activity, R.id.til_password));
        closeDialog();

        // "+380" alone counts as empty; fewer than 12 characters once +380 is put in front is invalid.
        type(activity, R.id.et_phone, "+380");
        type(activity, R.id.et_password, "12345");
        tap(activity, R.id.btn_login);
        // "+380" gets the empty-phone message, and the five-character password gets the length
        // message.
        assertEquals("Введіть номер телефону\nПароль має містити щонайменше 6 символів", dialogText(activity));
        closeDialog();
        // "6712" is not empty but is too short once +380 is put in front, so only the
        // invalid-number message remains; the six-character password now passes and its mark is
        // cleared.
        type(activity, R.id.et_phone, "6712");
        type(activity, R.id.et_password, "123456");
        tap(activity, R.id.btn_login);
        assertEquals("Невірний номер телефону", dialogText(activity));
        assertEquals(true, marked(activity, R.id.til_phone));
        assertEquals(false, marked(activity, R.id.til_password));
    }

    @Test
    public void registrationAndReminderCheckEmailAndBothPasswords() {
        MainAuthActivity activity = toLogin();
        tap(activity, R.id.tv_register);
        // Nine digits make a valid phone; "petro@" fails the email check, and the differing
        // passwords mark both password fields.
        type(activity, R.id.et_phone, "501112233");
        type(activity, R.id.et_email, "petro@");
        type(activity, R.id.et_password, "secret1");
        type(activity, R.id.et_password_confirm, "secret2");
        tap(activity, R.id.btn_register);
        assertEquals("Невірний email\nПаролі не збігаються", dialogText(activity));
        assertEquals(false, marked(activity, R.id.til_phone));
        assertEquals(true, marked(activity, R.id.til_email));
        assertEquals(true, marked(activity, R.id.til_password));
        assertEquals(true, marked(activity, R.id.til_password_confirm));
        // Failed checks keep the registration screen as the destination.
        assertEquals(R.id.personalRegistrationFragment, destination(activity));
        closeDialog();

        nav(activity).popBackStack();
        // idle lets the main looper finish the pop before the next tap.
        SignInScreens.idle();
        tap(activity, R.id.tv_remind_password);
        type(activity, R.id.et_password, "12345");
        tap(activity, R.id.btn_send);
        // The reminder screen has only a password, so it reports the missing phone, the short
        // password, the missing confirmation and the mismatch, in that order.
        assertEquals("Введіть номер телефону\nПароль має містити щонайменше 6 символів\nПовторіть пароль\nПаролі не збігаються",
                dialogText(activity));
        assertEquals(R.id.remindPasswordDialog, destination(activity));
    }

    @Test
    public void anEmptyCodeMarksTheCodeField() {
        MainAuthActivity activity = toLogin();
        // Opens the code dialog directly, with the phone, email and both passwords as arguments.
        nav(activity).navigate(R.id.registrationConfirmPhoneDialog,
                BundleKt.bundleOf(new Pair<>("arg_phone", "501112233"), new Pair<>("arg_email", "petro@example.test"),
                        new Pair<>("arg_password", "secret1"), new Pair<>("arg_password_confirmation", "secret1")));
        SignInScreens.idle();
        // An empty code only marks the code field and leaves the dialog as the destination.
        tap(activity, R.id.btn_send_drpc);
        assertEquals(true, marked(activity, R.id.til_code_drpc));
        assertEquals(R.id.registrationConfirmPhoneDialog, destination(activity));

        // A wrong code: the server's message.
        type(activity, R.id.et_code_drpc, "0000");
        tap(activity, R.id.btn_send_drpc);
        waitFor("the server's message", () -> dialogText(activity) != null);
        // The message comes from the server's answer; trim drops the whitespace around it.
        assertEquals("Невірний код з SMS", dialogText(activity).trim());
    }

    @Test
    public void methodScreenAsksForTheNumberOrTheOperatorsCallBack() {
        // Once the login screen is open, the login use case is run directly, without the form, so
        // a personal session exists when the method screen opens.
        MainAuthActivity activity = toLogin();
        ((PersonalLoginFragment) screen(activity)).getViewModel().personalLoginCase
                .buildSingle(new PersonalLoginRequest("+380931112233", "parol456", "")).blockingGet();
        nav(activity).navigate(R.id.personalRegistrationMethod,
                BundleKt.bundleOf(new Pair<>("arg_phone", "+380501112233"), new Pair<>("arg_email", "petro@example.test")));
        SignInScreens.idle();
        tap(activity, R.id.rb_account);
        tap(activity, R.id.btn_next);
        // The account option with no number only marks the number field.
        assertEquals(true, marked(activity, R.id.til_account_number));
        type(activity, R.id.et_account_number, "0100000000");
        tap(activity, R.id.btn_next);
        waitFor("the server's message", () -> dialogText(activity) != null);
        // An account number the server does not know gets the server's message back.
        assertEquals("Особовий рахунок не знайдено", dialogText(activity).trim());
        closeDialog();

        tap(activity, R.id.rb_operator);
        tap(activity, R.id.btn_next);
        // Choosing the operator sends a consultation request and goes on to the done screen.
        waitFor("the done screen", () -> destination(activity) == R.id.personalRegistrationDone);
        List<JsonObject> asked = server.store().table("consultations");
        // The request carries the phone and email the screen got as arguments.
        assertEquals("+380501112233", asked.get(0).get("tel").getAsString());
        assertEquals("petro@example.test", asked.get(0).get("email").getAsString());
    }

    @Test
    public void aPushTokenIsSentBeforeTheLoginGoesOnAndNoneIsSkipped() {
        MainAuthActivity activity = toLogin();
        PersonalLoginViewModel model = ((PersonalLoginFragment) screen(activity)).getViewModel();
        PersonalLoginResponse response = (PersonalLoginResponse) model.personalLoginCase
                .buildSingle(new PersonalLoginRequest(PHONE, PASSWORD, "")).blockingGet();

        // A non-empty token is sent to the server first, and the Single then emits the very login
        // response it was given.
        Object[] passed = new Object[1];
        ((Single<?>) new PhoneSavingMapper(model, response).apply("push-token-1")).subscribe(r -> passed[0] = r);
        waitFor("the token sent", () -> passed[0] != null);
        assertSame(response, passed[0]);
        List<JsonObject> tokens = server.store().table("pushTokens");
        assertEquals("push-token-1", tokens.get(0).get("token").getAsString());
        // The stored row pairs the token with the user id, here "1".
        assertEquals("1", tokens.get(0).get("userId").getAsString());

        // An empty token is not sent: the response is still passed on, and the table keeps its one
        // row.
        passed[0] = null;
        ((Single<?>) new PhoneSavingMapper(model, response).apply("")).subscribe(r -> passed[0] = r);
        SignInScreens.idle();
        assertSame(response, passed[0]);
        assertEquals(1, tokens.size());
    }
}
