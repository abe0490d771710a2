package com.ralrimex.etg.ua.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The referral share: the receiver the chooser reports to (declared in the manifest) logs the
 * share event with the user's email and client id.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareReceiverTest {

    @Test
    public void logsTheReferralShare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ShareReceiver.class).putExtra("arg_email", "director@teplo.test").putExtra("arg_id", "7");
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());

        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(context, intent);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventLogging");
        String logged = logs.get(logs.size() - 1).msg;
        assertTrue(logged, logged.startsWith("ReferralSentUrl---"));
        assertTrue(logged, logged.contains("Email=director@teplo.test") && logged.contains("ClientId=7"));
    }
}
