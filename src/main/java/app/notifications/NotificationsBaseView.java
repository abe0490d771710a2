/*
 * Presenter contract for the notifications screen that adds nothing to Presenter.
 */
package app.notifications;

import app.ui.base.Presenter;

public interface NotificationsBaseView extends Presenter {

}
