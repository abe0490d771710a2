package unnamed;

import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;

public interface CardPaymentView extends PaymentScreen<CardPaymentActivity, BasePaymentTransaction>, PaymentErrorView {
    /**
     * Shows the end icon that starts the card scanner.
     */
    void enableCardScan();

    /**
     * The scanner read a card.
     */
    void onCardScanned(String number, String expiration);

}
