/*
 * Observes the lifecycle it is registered with and posts an Event to events on each ON_START that
 * follows at least one ON_STOP; the first start after creation posts nothing.
 */
package com.ralrimex.etg.ua.presentation.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.dialog.base.Event;

import kotlin.Unit;

public final class ProcessLifecycleListener implements LifecycleObserver {

  public boolean wasInBackground;

  public final MutableLiveData<Event<Unit>> events;

  public ProcessLifecycleListener(Context appContext) {
    events = new MutableLiveData<>();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP) public final void onMoveToBackground() {
    wasInBackground = true;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START) public final void onMoveToForeground() {
    // setValue must run on the main thread, and because the flag stays true, every later start
    // also emits.
    if (wasInBackground) events.setValue(new Event<>(Unit.INSTANCE));
  }
}
