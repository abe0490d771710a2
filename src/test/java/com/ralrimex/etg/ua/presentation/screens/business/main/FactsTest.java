/*
 * Drives the facts form end to end. The first contract of the signed-in session opens
 * FactsActivity, and the test waits until the value field is enabled and the progress view is
 * gone. A photo is then picked through the intercepted GET_CONTENT intent and volumes are typed,
 * checking when sending is allowed. After sending, the API is asked for last month's fact of the
 * contract's first connection point, which must no longer be active.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.FactsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData.FactsDataFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

import app.locale.DateUtils2;
import app.session.SessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Facts: the point's form opens while last month's data are due; with a photo picked and a volume
 * typed, the reading goes to the server and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FactsTest {

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void sendsTheReadingWithItsPhoto() throws Exception {
        SessionStore session = BusinessSignIn.signIn();
        FactsActivity activity = Robolectric.buildActivity(FactsActivity.class).setup().get();
        FactsDataFragment fragment = (FactsDataFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        // Until the form has loaded, the field stays disabled and the progress view shows; with no
        // photo and no volume, sending stays off.
        BusinessSignIn.await(() -> fragment.et_value_ffd.isEnabled() && fragment.ll_progress_ffd.getVisibility() == View.GONE);
        assertFalse(fragment.btn_send_ffd.isEnabled());

        fragment.fl_add_photo_container_ffd.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The picker intent is only recorded; its result is delivered by hand below.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // the chooser answers with a content address, not a file path
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The resolver is given four bytes for this address, so opening the picked photo finds a
        // stream.
        shadowOf(activity.getContentResolver()).registerInputStream(photo,
                new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        // a zero typed with its decimals is still no reading
        fragment.et_value_ffd.setText("0.00 м³");
        // Idling lets the text change's posted updates reach the button before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.btn_send_ffd.isEnabled());
        fragment.et_value_ffd.setText("12.00 м³");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.btn_send_ffd.isEnabled());

        fragment.btn_send_ffd.performClick();
        // The activity finishing marks the send as complete.
        BusinessSignIn.await(activity::isFinishing);

        Calendar lastMonth = Calendar.getInstance();
        // Calendar.add rolls January back to December of the previous year.
        lastMonth.add(Calendar.MONTH, -1);
        String pointId = session.getContract().connectionPoints.get(0).id;
        // Fetched straight through homeApi, so the answer reflects what the server stored after
        // the send.
        assertFalse(BusinessSignIn.app().homeApi()
                .getActualFact(pointId, DateUtils2.formatDate(lastMonth.getTime())).blockingGet().isActiveDataFact);
    }
}
