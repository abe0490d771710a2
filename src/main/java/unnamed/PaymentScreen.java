package unnamed;

/**
 * A screen that exposes the presenter of its payment transaction.
 */
public interface PaymentScreen<Activity extends BaseActivity, T extends BasePaymentTransaction> extends ActivityView {
    /**
     * Returns the presenter that drives this screen's transaction.
     */
    PaymentView2<T> getPresenter();

    /**
     * The activity that takes the screen's results (its getPresenter).
     */
    default PaymentView2<T> getPaymentListener() {
        return getPresenter();
    }
}
