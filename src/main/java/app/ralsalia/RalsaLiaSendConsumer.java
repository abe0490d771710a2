package app.ralsalia;

import com.ralrimex.etg.ua.data.model.BaseResponse;

import app.util.BundleBuilder;
import i2.b.y.d;

public final class RalsaLiaSendConsumer implements d<BaseResponse> {
  public final RalsaLiaPresenter presenter;

  public RalsaLiaSendConsumer(RalsaLiaPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void j(BaseResponse baseResponse) {
    // Logs the user's email and id before telling the view the message went out, so a session user
    // must be present.
    BundleBuilder.logEvent("Email", presenter.session.getUser().email, "ClientId", presenter.session.getUser().id, "ManagerSendMessage");
    presenter.view.showMessageSent();
  }
}
