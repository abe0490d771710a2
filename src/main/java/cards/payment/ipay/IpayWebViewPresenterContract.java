/*
 * Presenter contract that adds a callback for each URL the iPay web view loads.
 */
package cards.payment.ipay;

import app.ui.base.Presenter;

public interface IpayWebViewPresenterContract extends Presenter {
    void onUrlChanged(String url);
}
