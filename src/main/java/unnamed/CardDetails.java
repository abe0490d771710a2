/*
 * Holds a card's number, expiry date and CVV as public, mutable strings, and can be written with
 * Java serialization.
 */
package unnamed;

import java.io.Serializable;

public class CardDetails implements Serializable {

    public String cardNumber;
    public String expirationDate;
    public String cvv;

    /**
     * Leaves expirationDate and cvv null, so toString prints them as expirationDate='null' and
     * cvv='null'.
     */
    public CardDetails(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CardDetails(String cardNumber, String expirationDate, String cvv) {
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.cvv = cvv;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field appears as the text null inside
        // them.
        final StringBuilder sb = new StringBuilder("VelvetecCard{cardNumber='");
        sb.append(cardNumber).append('\'').append(", expirationDate='");
        sb.append(expirationDate).append('\'').append(", cvv='");
        sb.append(cvv).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
