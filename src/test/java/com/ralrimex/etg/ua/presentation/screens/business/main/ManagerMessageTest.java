/*
 * Drives the manager-message screen through its send button under Robolectric: the first tap with
 * an empty field must only set an error, the second with text must show a confirmation dialog.
 * Delivery is then checked in the mail that the server from the stubServer rule recorded for the
 * manager's address.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message to the manager: an empty text is refused on the spot; a text reaches the company's
 * manager, and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerMessageTest {

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void sendsTheTextToTheCompanysManager() throws Exception {
        BusinessSignIn.signIn();
        RalsaLiaActivity activity = Robolectric.buildActivity(RalsaLiaActivity.class).setup().get();

        // The message field is still empty here, so the tap must put an error on the input layout
        // and send nothing.
        activity.findViewById(R.id.btn_send_apm).performClick();
        assertNotNull(activity.til_message_apm.getError());
        // the tap guard lets the next tap through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();

        activity.et_message_apm.setText("Прошу зателефонувати");
        activity.findViewById(R.id.btn_send_apm).performClick();
        // The confirmation is an AlertDialog; the test waits for it because sending finishes
        // asynchronously.
        BusinessSignIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.personal_manager_msg_your_message_sent),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        List<JsonObject> mail = BusinessSignIn.server.mailTo("manager1@etg.test");
        // Exactly one mail is expected, so a double send or a mail sent for the refused empty tap
        // would fail here.
        assertEquals(1, mail.size());
        assertTrue(mail.get(0).toString().contains("Прошу зателефонувати"));
    }
}
