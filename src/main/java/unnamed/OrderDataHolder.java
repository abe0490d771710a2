/*
 * Holds one CardPaymentApi, set once in the constructor.
 */
package unnamed;

public class OrderDataHolder {
    public final CardPaymentApi orderData;

    public OrderDataHolder(CardPaymentApi orderData) {
        this.orderData = orderData;
    }
}
