package unnamed;

/**
 * A screen that exposes the presenter of its payment transaction.
 */
public interface PaymentScreen<Activity extends BaseActivity, T extends BasePaymentTransaction> extends ActivityView<Activity> {
    /**
     * Returns the presenter that drives this screen's transaction.
     */
    PaymentView2<T> getPresenter();
}
