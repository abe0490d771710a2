package unnamed;

/**
 * The payment activity as its screens see it (the value their getPresenter returns).
 */
public interface PaymentService<T extends BasePaymentTransaction> extends PaymentView2<T> {
}
