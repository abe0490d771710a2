/*
 * Declares what the bill payment screen shows on top of ContentView: card lists, 3-D Secure and
 * OTP steps, blocked text, URLs for plain pages, adding a card and checkout, and numbered
 * placeholder states.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;

import java.util.List;

import app.ui.content.ContentView;
import payment.cards.adapter.CardItem2;

public interface BillPayView extends ContentView {

    void showCards(List<CardItem2> cards);

    void show3DsVerification(IpayByCardResponse.Data data);

    void openUrl(String url);

    void showOtpEntry(String token);

    void showBlocked(String text);

    void openAddCardUrl(String url);

    void openCheckoutUrl(String url);

    /**
     * Shows the placeholder put under this state (for example 9, the successful payment).
     */
    void showState(int state);
}
