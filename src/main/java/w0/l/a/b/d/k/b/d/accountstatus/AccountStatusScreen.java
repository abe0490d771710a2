package w0.l.a.b.d.k.b.d.accountstatus;

import app.ui.base.BaseView;

/**
 * Screen type for AccountStatusBasePresenter; it adds nothing to BaseView.
 */
public interface AccountStatusScreen extends BaseView {
}
