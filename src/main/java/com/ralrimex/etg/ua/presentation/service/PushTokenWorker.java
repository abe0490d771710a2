/*
 * Runs as a WorkManager job that reads the current messaging token and hands it to one of two use
 * cases. The job reports success once the chosen Completable completes, and an error from it fails
 * the Single instead.
 */
package com.ralrimex.etg.ua.presentation.service;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;

import app.auth.actions.PushTokenAction;
import app.auth.personal.login.listeners.FirebaseTokenSource;
import app.personal.actions.StringCompletableAction;
import app.session.SessionStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses a path by the stored user type's ordinal and sends the messaging token through that
 * part's use case.
 */
public final class PushTokenWorker extends RxWorker {

  public final WorkerParameters workerParameters;
  public final SessionStore prefManager;
  public PushTokenAction sendPushTokenCase;
  public StringCompletableAction sendPersonalPushTokenCase;

  public PushTokenWorker(Context context, WorkerParameters workerParams,
      SessionStore prefManager) {
    super(context, workerParams);
    this.workerParameters = workerParams;
    this.prefManager = prefManager;
  }

  @Override public Single<Result> createWork() {
    // Ordinal 0 uses sendPushTokenCase and ordinal 1 uses sendPersonalPushTokenCase; any other
    // ordinal throws NoWhenBranchMatchedException from createWork itself, before a Single exists.
    int ordinal = prefManager.getUserType().ordinal();
    if (ordinal == 0) {
      // The token Single from FirebaseTokenSource feeds execute, and toSingleDefault maps
      // completion to Result.success().
      return Single.create(FirebaseTokenSource.INSTANCE).flatMapCompletable(sendPushTokenCase::execute).toSingleDefault(Result.success());
    } else if (ordinal == 1) {
      return Single.create(FirebaseTokenSource.INSTANCE).flatMapCompletable(sendPersonalPushTokenCase::execute).toSingleDefault(Result.success());
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
