/*
 * Presenter contract bound to TokenPaymentCallback, adding nothing to PaymentScreen2.
 */
package unnamed;

public interface ResultPresenter extends PaymentScreen2<TokenPaymentCallback> {
}
