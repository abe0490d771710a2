/*
 * Tests the forgotten-password dialogs opened from the business login screen. The remind dialog
 * starts with the email typed on login. Sending it brings up an info dialog, and the server
 * records one mail. A malformed email shows an inline notice and keeps the dialog. An unknown
 * email sets the error on the login email field and opens no info dialog.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static com.ralrimex.etg.ua.presentation.screens.business.main.BusinessSignIn.await;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindPasswordTest extends AuthScreens {

    /**
     * Both dialogs sit in the login fragment's child fragment manager, so they are awaited and
     * found by tag there.
     */
    private DialogFragment dialog(LoginFragment login, String tag) {
        await(() -> login.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) login.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theServerSendsANewPasswordAndTheInfoDialogTellsOfIt() {
        open();
        LoginFragment login = screen(LoginFragment.class);
        type(login.requireView(), R.id.tiet_email_fl, "buh@teplo.test");
        click(login.requireView(), R.id.tv_remind_password_fl);

        View remind = dialog(login, "RemindPasswordDialog").requireView();
        // The remind dialog must carry over the email already typed on the login screen.
        assertEquals("buh@teplo.test", ((TextView) remind.findViewById(R.id.et_email_drp)).getText().toString());
        click(remind, R.id.btn_send_drp);

        View info = dialog(login, "RemindPasswordInfoDialog").requireView();
        assertEquals(login.getString(R.string.remind_password_info_article),
                ((TextView) info.findViewById(R.id.tv_article_drpi)).getText().toString());
        // mailTo lists the mails the server sent to that address, so a size of one proves a single
        // send.
        assertEquals(1, server.mailTo("buh@teplo.test").size());
        // The sheet's button takes the app's colour.
        MaterialButton close = info.findViewById(R.id.btn_close_drpi);
        assertEquals(ContextCompat.getColor(info.getContext(), R.color.colorPrimary),
                close.getBackgroundTintList().getColorForState(close.getDrawableState(), 0));
    }

    @Test
    public void aMalformedEmailIsShownWrongAndAnUnknownOneMarksTheLoginEmail() {
        open();
        LoginFragment login = screen(LoginFragment.class);
        click(login.requireView(), R.id.tv_remind_password_fl);
        DialogFragment remindDialog = dialog(login, "RemindPasswordDialog");
        View remind = remindDialog.requireView();
        type(remind, R.id.et_email_drp, "buh@teplo");
        click(remind, R.id.btn_send_drp);
        // "buh@teplo" is rejected before any send: the notice shows and the dialog stays added.
        assertEquals(View.VISIBLE, remind.findViewById(R.id.tv_wrong_email_drp).getVisibility());
        assertTrue(remindDialog.isAdded());

        type(remind, R.id.et_email_drp, "nobody@teplo.test");
        // Editing the email hides the notice again, before any new send.
        assertEquals(View.GONE, remind.findViewById(R.id.tv_wrong_email_drp).getVisibility());
        click(remind, R.id.btn_send_drp);
        TextInputLayout email = login.requireView().findViewById(R.id.til_email_fl);
        // The error comes back from the server for the unknown address, so it is awaited before
        // checking that no info dialog was added.
        await(() -> email.getError() != null && email.getError().length() > 0);
        assertNull(login.getChildFragmentManager().findFragmentByTag("RemindPasswordInfoDialog"));
    }
}
