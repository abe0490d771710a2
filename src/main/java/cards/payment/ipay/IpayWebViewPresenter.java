/*
 * Steers the iPay web view by two fixed strings, a flow and an action, given at construction.
 * retry shows the screen for the flow, then for the action, then loads returnUrl. onUrlChanged
 * checks each address the web view reports against fixed success and fail addresses and tells the
 * view the result for the current action.
 */
package cards.payment.ipay;

import app.ui.content.ContentPresenter;

public class IpayWebViewPresenter extends ContentPresenter<IpayWebViewView> implements IpayWebViewPresenterContract {
    public final String flow, action, returnUrl;

    public IpayWebViewPresenter(IpayWebViewView view, String flow, String action, String returnUrl) {
        super(view);
        this.flow = flow;
        this.action = action;
        this.returnUrl = returnUrl;
    }

    @Override
    public void retry() {
        // A null flow or action throws NullPointerException in these switches. An unknown value
        // skips only its own view call, and openUrl still runs.
        switch (flow) {
            case "flow_payment":
                view.showPaymentScreen();
                break;
            case "flow_profile":
                view.showProfileCards();
                break;
        }
        switch (action) {
            case "action_new_card":
                view.showNewCardScreen();
                break;
            case "action_checkout":
                view.closeFlow();
                break;
            case "action_ipay_registration":
                view.showIpayRegistration();
                break;
        }
        view.openUrl(returnUrl);
    }

    @Override
    public void onUrlChanged(String url) {
        // Matching is exact, so an address with a query string or without the trailing slash is
        // ignored. For the new-card and registration actions, only the success address leads to a
        // view call.
        switch (action) {
            case "action_new_card":
                if ("https://success.merchant.example/".equals(url)) {
                    view.showIpaySuccess();
                } else if ("https://fail.merchant.example/".equals(url)) {

                }
                break;
            case "action_ipay_registration":
                if ("https://success.merchant.example/".equals(url)) {
                    view.showIpaySuccess();
                } else if ("https://fail.merchant.example/".equals(url)) {

                }
                break;
            case "action_checkout":
                if ("https://success.merchant.example/".equals(url)) {
                    // On checkout success the payment is reported as made to the screen that opened
                    // the web view.
                    view.showPaymentSuccess();
                } else if ("https://fail.merchant.example/".equals(url)) {
                    view.showPaymentFailed();
                }
                break;

        }
    }
}
