/*
 * Binds the row holder's three labels by id, casting each one to TextView, and unbind clears them.
 * A missing id or a wrong view class stops the constructor with an exception naming the field.
 */
package com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class NotificationItemVH_ViewBinding implements Unbinder {
  public NotificationItemVH target;

  public NotificationItemVH_ViewBinding(NotificationItemVH target, View source) {
    this.target = target;

    target.tv_title_in = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_in, "field 'tv_title_in'"), R.id.tv_title_in, "field 'tv_title_in'", TextView.class);
    target.tv_datetime_in = Utils.castView(Utils.findRequiredView(source, R.id.tv_datetime_in, "field 'tv_datetime_in'"), R.id.tv_datetime_in, "field 'tv_datetime_in'", TextView.class);
    target.tv_notification_in = Utils.castView(Utils.findRequiredView(source, R.id.tv_notification_in, "field 'tv_notification_in'"), R.id.tv_notification_in, "field 'tv_notification_in'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationItemVH target = this.target;
    // Throws on a repeat call, because the first unbind already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the row's views.
    target.tv_title_in = null;
    target.tv_datetime_in = null;
    target.tv_notification_in = null;
  }
}
