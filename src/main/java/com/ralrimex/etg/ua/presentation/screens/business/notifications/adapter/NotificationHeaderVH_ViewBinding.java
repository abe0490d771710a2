/*
 * Binds the header holder's single date label and releases it. The constructor looks it up by id
 * and casts it to TextView, and unbind clears it.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class NotificationHeaderVH_ViewBinding implements Unbinder {
  public NotificationHeaderVH target;

  public NotificationHeaderVH_ViewBinding(NotificationHeaderVH target, View source) {
    this.target = target;

    target.tv_notification_date_inh = Utils.castView(Utils.findRequiredView(source, R.id.tv_notification_date_inh, "field 'tv_notification_date_inh'"), R.id.tv_notification_date_inh, "field 'tv_notification_date_inh'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationHeaderVH target = this.target;
    // A second unbind finds no target and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notification_date_inh = null;
  }
}
