/*
 * After sign-in, the company list must show two entries. With none chosen, the next button must
 * only raise a message dialog and start no activity. Once the second entry is tapped, its id must
 * become the session company, and the business MainActivity must start with NEW_TASK and
 * CLEAR_TASK. Those flags start it in a fresh task with the earlier screens cleared.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.ChooseCompanyFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.PrefsSessionStore;

@RunWith(RobolectricTestRunner.class)
public class ChooseCompanyTest extends AuthScreens {

    @Test
    public void theChosenCompanyIsStoredAndTheBusinessMainScreenOpens() {
        AuthActivity activity = open();
        View login = screen(LoginFragment.class).requireView();
        type(login, R.id.tiet_email_fl, "director@teplo.test");
        type(login, R.id.tiet_password_fl, "teplo123");
        click(login, R.id.btn_login_fl);

        View choose = screen(ChooseCompanyFragment.class).requireView();
        RecyclerView list = choose.findViewById(R.id.rv_company_list_fc);
        // The list fills from the server answer, so the child count is awaited. Index 1 is the
        // second of the two companies, whose stored id is later expected to be c2.
        await(() -> list.getChildCount() == 2);
        assertEquals("ПП «Пекарня Світанок»", ((TextView) list.getChildAt(1).findViewById(R.id.tv_company_name)).getText().toString());

        click(choose, R.id.btn_login_fc);
        // click has already idled the main looper, so the latest dialog is the one this button
        // raised.
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.choose_company_msg),
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // A null next activity proves that pressing on without a choice navigates nowhere.
        assertNull(shadowOf(activity).getNextStartedActivity());

        message.dismiss();
        // The tap goes to the name view inside the second row. That choice is what the stored id
        // c2 and the started MainActivity check.
        click(list.getChildAt(1), R.id.tv_company_name);
        click(choose, R.id.btn_login_fc);
        assertEquals("c2", new PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson()).getCompany().id);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity", main.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }
}
