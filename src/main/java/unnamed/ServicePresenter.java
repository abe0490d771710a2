/*
 * RxPresenter that also stores an ApiPair, given at construction, in the options field for
 * subclasses to read.
 */
package unnamed;

public class ServicePresenter extends RxPresenter {

    public final ApiPair options;

    public ServicePresenter(PaymentExecutor subscribeScheduler, PresenterView view, ErrorFactory navigation,
                            ApiPair options) {
        super(subscribeScheduler, view, navigation);
        this.options = options;
    }
}
