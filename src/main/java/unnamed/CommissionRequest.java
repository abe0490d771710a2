package unnamed;

/**
 * What the commission is asked for: the payee, the card (its first six digits go), the currency
 * and the amount.
 */
public class CommissionRequest {
    public final String payeeId;
    public final String cardNumber;
    public final String currency;
    public final double amount;

    public CommissionRequest(String payeeId, String cardNumber, String currency, double amount) {
        this.payeeId = payeeId;
        this.cardNumber = cardNumber;
        this.currency = currency;
        this.amount = amount;
    }
}
