/*
 * Handles a broadcast carrying email and client id extras and records them as a "ReferralSentUrl"
 * event through BundleBuilder.logEvent; a missing extra arrives as null.
 */
package com.ralrimex.etg.ua.presentation.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public class ShareReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    final String email = intent.getStringExtra("arg_email");
    final String id = intent.getStringExtra("arg_id");
    app.util.BundleBuilder.logEvent("Email", email, "ClientId", id, "ReferralSentUrl");
  }
}
