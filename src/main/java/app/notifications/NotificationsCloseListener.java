/*
 * Closes the notifications screen on a view click by finishing the activity it was constructed
 * with.
 */
package app.notifications;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;

public final class NotificationsCloseListener implements View.OnClickListener {
  public final NotificationsActivity activity;

  public NotificationsCloseListener(NotificationsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
