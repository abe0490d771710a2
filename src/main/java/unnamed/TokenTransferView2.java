/*
 * Payment result callbacks specialised to token payment transactions, with no methods of its own.
 */
package unnamed;

public interface TokenTransferView2 extends PaymentView3<TokenPaymentTransaction> {
}
