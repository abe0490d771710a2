/*
 * One row of the notifications list, made either from a date string or from a notification.
 */
package app.notifications.adapter;

import com.ralrimex.etg.ua.data.model.home.NotificationItem;

public class NotificationListItem {
    /**
     * Set only on headers. When non-null, the adapter shows it as is and does not format date.
     */
    public String title;
    public String date;
    /**
     * Set only on rows built from a notification. A row built from a date string leaves it null
     * and acts as a header.
     */
    public NotificationItem item;

    public NotificationListItem(String date) {
        this.date = date;
    }

    public NotificationListItem(NotificationItem item) {
        this.item = item;
    }
}
