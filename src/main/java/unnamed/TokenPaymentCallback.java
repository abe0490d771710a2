/*
 * Combines a token payment screen typed to TokenPaymentActivity with the error view and token
 * payment view interfaces; it adds no members.
 */
package unnamed;

import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;

public interface TokenPaymentCallback extends PaymentScreen<TokenPaymentActivity, BasePaymentTransaction>, PaymentErrorView, TokenPaymentView {
}
