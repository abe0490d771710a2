/*
 * Handles a successful send by logging an analytics event with the session user's email and id,
 * then telling the view the message was sent. The response is not read.
 */
package app.ralsalia;

import com.ralrimex.etg.ua.data.model.BaseResponse;

import app.util.BundleBuilder;
import io.reactivex.functions.Consumer;

public final class RalsaLiaSendConsumer implements Consumer<BaseResponse> {
  public final RalsaLiaPresenter presenter;

  public RalsaLiaSendConsumer(RalsaLiaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(BaseResponse baseResponse) {
    BundleBuilder.logEvent("Email", presenter.session.getUser().email, "ClientId", presenter.session.getUser().id, "ManagerSendMessage");
    presenter.view.showMessageSent();
  }
}
