package app.notifications;

import i2.b.y.d;

public final class NotificationsErrorConsumer implements d<Throwable> {
  public final NotificationsPresenter presenter;

  public NotificationsErrorConsumer(NotificationsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void j(Throwable throwable) {
    // Ends the loading state started by retry before the error is shown.
    presenter.view.hideLoading();
    // The message may be null when the throwable carries none.
    presenter.view.showError(throwable.getMessage());
  }
}
