/*
 * Handles a failed message send by hiding the loading indicator and then showing the throwable's
 * message on the presenter's view.
 */
package app.ralsalia;

import io.reactivex.functions.Consumer;

public final class RalsaLiaErrorConsumer implements Consumer<Throwable> {
  public final RalsaLiaPresenter presenter;

  public RalsaLiaErrorConsumer(RalsaLiaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Throwable throwable) {
    presenter.view.hideLoading();
    presenter.view.showError(throwable.getMessage());
  }
}
