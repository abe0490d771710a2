package unnamed;

/**
 * A Google Pay token with the payee, currency and amount it pays.
 */
public class GooglePayData {
    public final String token;
    public final String payeeId;
    public final String currency;
    public final double amount;

    public GooglePayData(String token, String payeeId, String currency, double amount) {
        this.token = token;
        this.payeeId = payeeId;
        this.currency = currency;
        this.amount = amount;
    }
}
