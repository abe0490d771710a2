package unnamed;

/**
 * The saved-card payment's details screen, as its payment callbacks reach it.
 */
public interface TokenPaymentView extends PaymentScreen<com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity, BasePaymentTransaction> {
}
