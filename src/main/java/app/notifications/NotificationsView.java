/*
 * View contract for the notifications screen: a loading indicator, the list of header and item
 * rows, and an error message.
 */
package app.notifications;

import app.notifications.adapter.NotificationListItem;
import app.ui.base.BaseView;

import java.util.List;

public interface NotificationsView extends BaseView {

    void showLoading();

    void hideLoading();

    void showNotifications(List<NotificationListItem> notifications);


    /**
     * Shows a failed request's message.
     */
    void showError(String message);
}
