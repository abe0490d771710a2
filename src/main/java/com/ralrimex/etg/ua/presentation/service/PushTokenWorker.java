package com.ralrimex.etg.ua.presentation.service;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;

import app.session.SessionStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses a path by the stored user type's ordinal. No path returns a result.
 */
public final class PushTokenWorker extends RxWorker {

  public final WorkerParameters workerParameters;
  public final SessionStore prefManager;

  public PushTokenWorker(Context context, WorkerParameters workerParams,
      SessionStore prefManager) {
    super(context, workerParams);
    this.workerParameters = workerParams;
    this.prefManager = prefManager;
  }

  @Override public Single<Result> createWork() {
    // Ordinal 0 and 1 are the two known types. Any other ordinal ends in
    // NoWhenBranchMatchedException.
    int ordinal = prefManager.getUserType().ordinal();
    // The use cases that send the token are never assigned, so both known user types fail here.
    if (ordinal == 0) {
      Intrinsics.throwUninitializedPropertyAccessException("sendPushTokenCase");
      // The call above always throws, so this line is never reached. It only ends the branch.
      throw null;
    } else if (ordinal == 1) {
      Intrinsics.throwUninitializedPropertyAccessException("sendPersonalPushTokenCase");
      throw null;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
