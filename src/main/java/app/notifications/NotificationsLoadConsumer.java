/*
 * Turns a loaded list of notifications into the flat row list the notifications view shows, after
 * hiding the loading indicator. Input order is kept. A new day header is added only when a dated
 * notification falls on a different calendar day from the row just before it.
 */
package app.notifications;

import com.ralrimex.etg.ua.data.model.home.NotificationItem;

import app.locale.DateUtils2;
import app.notifications.adapter.NotificationListItem;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class NotificationsLoadConsumer implements Consumer<List<NotificationItem>> {
  public final NotificationsPresenter presenter;

  public NotificationsLoadConsumer(NotificationsPresenter presenter) {
    this.presenter = presenter;
  }

  // Dated notifications are grouped under a header per day; undated ones follow a fixed header at the end.
  @Override
  public final void accept(List<NotificationItem> notitications) {
    presenter.view.hideLoading();
    List<NotificationListItem> result = new ArrayList<>();
    List<NotificationListItem> withoutDate = new ArrayList<>();
    for (NotificationItem notification : notitications) {
      if (notification.date != null && !notification.date.isEmpty()) {
        // The first dated notification opens with its own header because there is no earlier row
        // to compare with.
        if (result.size() == 0) {
          result.add(new NotificationListItem(notification.date));
          result.add(new NotificationListItem(notification));
        } else {
          // The last row here is always an item row, since every header is added together with its
          // item, so prev.item is set and has a non-empty date.
          NotificationListItem prev = result.get(result.size() - 1);
          Date prevDate = DateUtils2.parseDate(prev.item.date);
          Date nextDate = DateUtils2.parseDate(notification.date);
          Calendar prevCalendar = Calendar.getInstance();
          prevCalendar.setTime(prevDate);
          Calendar nextCalendar = Calendar.getInstance();
          nextCalendar.setTime(nextDate);
          // Rows share a header only when both YEAR and DAY_OF_YEAR match. Only the previous row
          // is compared, so dates A, B, A in that order give three headers.
          if (prevCalendar.get(Calendar.YEAR) == nextCalendar.get(Calendar.YEAR)
              && prevCalendar.get(Calendar.DAY_OF_YEAR) == nextCalendar.get(Calendar.DAY_OF_YEAR)) {
            result.add(new NotificationListItem(notification));
          } else {
            result.add(new NotificationListItem(notification.date));
            result.add(new NotificationListItem(notification));
          }
        }
      } else {
        withoutDate.add(new NotificationListItem(notification));
      }
    }
    // This header is added even when withoutDate is empty, so the list always ends with it. Its
    // non-null title makes the adapter show the title instead of parsing the empty date.
    NotificationListItem undatedHeader = new NotificationListItem("");
    undatedHeader.title = "Acme";
    result.add(undatedHeader);
    result.addAll(withoutDate);
    presenter.view.showNotifications(result);
  }
}
