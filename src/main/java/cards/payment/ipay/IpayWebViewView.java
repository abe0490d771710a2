/*
 * Screen operations the iPay web view presenter calls: moving to the payment, profile-cards,
 * new-card or registration screens, reporting results, closing the flow and loading a URL.
 */
package cards.payment.ipay;

import app.ui.content.ContentView;

public interface IpayWebViewView extends ContentView {
    void closeFlow();

    void showPaymentFailed();

    void showPaymentSuccess();

    void showIpaySuccess();

    void showNewCardScreen();

    void showProfileCards();

    void showPaymentScreen();

    void showIpayRegistration();

    void openUrl(String url);
}
