/*
 * Runs both business registration paths from the login screen against the stub server, with the
 * account type preset to COMPANY. The question helper opens the activity, taps register and
 * answers the contract question. The yes path fills the contract form and expects the server to
 * hold the new business user. The no path fills the account form, passes the phone dialog and SMS
 * code, and expects a confirmed registration. Both must end on the done screen, whose button
 * returns to login.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration.RegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done.RegistrationDoneFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question.RegistrationQuestionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.locale.AccountType;
import app.session.PrefsSessionStore;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AuthScreens {

    @Before
    public void chooseCompany() {
        // as the choose-type screen stores it before it opens this part
        new PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson()).setAccountType(AccountType.COMPANY);
    }

    /**
     * answer is the view id of the yes or no button, so the same steps start either path.
     */
    private void question(int answer) {
        open();
        click(screen(LoginFragment.class).requireView(), R.id.tv_register_fl);
        click(screen(RegistrationQuestionFragment.class).requireView(), answer);
    }

    private View dialog(String tag) {
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Waiting for the view as well as the tag keeps requireView from running before the dialog
        // has built its view, where it would throw IllegalStateException.
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).requireView();
    }

    private void done(int title) {
        View done = screen(RegistrationDoneFragment.class).requireView();
        // added over the form: it hides the form and takes the taps meant for it
        View cover = ((android.view.ViewGroup) done).getChildAt(0);
        // Without a background and clickability the cover would let the form underneath show
        // through and take taps.
        assertTrue(cover.getBackground() != null && cover.isClickable());
        // Each path has its own title: registration_done_title for the contract path,
        // registration_done_account_title for the other.
        assertEquals(done.getContext().getString(title), ((TextView) done.findViewById(R.id.tv_title_frd)).getText().toString());
        click(done, R.id.btn_done_frd);
        // Waiting for LoginFragment after the done button proves that the done screen hands
        // control back to login.
        screen(LoginFragment.class);
    }

    @Test
    public void withAContractTheUserJoinsItsCompanyAndGoesBackToLogin() {
        question(R.id.btn_yes_frq);
        View form = screen(RegistrationFragment.class).requireView();
        type(form, R.id.et_account_number_fr, "1001-ТД");
        type(form, R.id.et_email_fr, "new@teplo.test");
        type(form, R.id.et_password_fr, "secret1");
        type(form, R.id.et_password_confirm_fr, "secret1");
        click(form, R.id.btn_register_fr);

        done(R.string.registration_done_title);
        // The business user is looked up by the typed email, and its stored password must equal
        // the password typed in the form.
        assertEquals("secret1", server.store().find("businessUsers", "email", "new@teplo.test").get("password").getAsString());
    }

    @Test
    public void withoutAContractTheCompanyPhoneIsConfirmedByCode() {
        question(R.id.btn_no_frq);
        View form = screen(RegistrationAccountFragment.class).requireView();
        type(form, R.id.et_name_fra, "Олег");
        // The phone is typed as twelve plain digits, the length the presenter accepts. The same
        // string is the key under which the server keeps the SMS code.
        type(form, R.id.et_phone_fra, "380671112233");
        type(form, R.id.et_email_fra, "oleg@nova.test");
        type(form, R.id.et_town_fra, "ТОВ «Нова»");
        ((CheckBox) form.findViewById(R.id.cb_agreement_fra)).setChecked(true);
        click(form, R.id.btn_send_fra);

        click(dialog("SetPhoneDialog"), R.id.btn_next_drsp);
        View confirm = dialog("PhoneConfirmDialog");
        // The code exists on the server only after it has been requested, so the test waits for it
        // before typing it into the confirm dialog.
        await(() -> server.smsCode("380671112233") != null);
        type(confirm, R.id.et_code_drpc, server.smsCode("380671112233"));
        click(confirm, R.id.btn_send_drpc);

        done(R.string.registration_done_account_title);
        // confirmed set on the registration row shows that the server accepted the code it issued.
        assertTrue(server.store().find("registrations", "email", "oleg@nova.test").get("confirmed").getAsBoolean());
    }
}
