/*
 * Holds the TokenPaymentApi client passed in at construction.
 */
package unnamed;

public class ClientHolder {
    public final TokenPaymentApi client;

    public ClientHolder(TokenPaymentApi client) {
        this.client = client;
    }
}
