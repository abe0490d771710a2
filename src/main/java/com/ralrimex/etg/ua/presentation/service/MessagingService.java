/*
 * Turns each new Firebase messaging token into one queued run of PushTokenWorker; incoming message
 * payloads are left unhandled.
 */
package com.ralrimex.etg.ua.presentation.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

public class MessagingService extends FirebaseMessagingService {

  @Override public void onNewToken(String token) {
    WorkManager workManager = WorkManagerImpl.getInstance(this);

    // The token argument is not put into the request, so the worker reads the token itself, and
    // the CONNECTED constraint holds the run until a network is up.
    WorkRequest request = new OneTimeWorkRequest.Builder(PushTokenWorker.class).setConstraints(
        new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();

    workManager.enqueue(request);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    // Incoming messages are not handled here.
  }
}
