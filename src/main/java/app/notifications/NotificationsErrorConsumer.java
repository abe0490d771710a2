/*
 * Handles a failed notifications load by hiding the presenter view's loading indicator first and
 * then showing the throwable's message.
 */
package app.notifications;

import io.reactivex.functions.Consumer;

public final class NotificationsErrorConsumer implements Consumer<Throwable> {
  public final NotificationsPresenter presenter;

  public NotificationsErrorConsumer(NotificationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Throwable throwable) {
    presenter.view.hideLoading();
    presenter.view.showError(throwable.getMessage());
  }
}
