package app.ralsalia;

import i2.b.y.d;

public final class RalsaLiaErrorConsumer implements d<Throwable> {
  public final RalsaLiaPresenter presenter;

  public RalsaLiaErrorConsumer(RalsaLiaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void j(Throwable throwable) {
    // Hides loading before the error is shown; the message may be null.
    presenter.view.hideLoading();
    presenter.view.showError(throwable.getMessage());
  }
}
