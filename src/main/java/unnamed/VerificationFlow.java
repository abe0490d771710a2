/*
 * Presenter that stores a ConfigHolder and passes its executor and scheduler to the base with null
 * as the third argument.
 */
package unnamed;

public class VerificationFlow extends RxPresenter implements VerificationListener {

    public final ConfigHolder callback;

    public VerificationFlow(PaymentExecutor executor, BaseScheduler scheduler, ConfigHolder callback) {
        super(executor, scheduler, null);
        this.callback = callback;
    }
}
