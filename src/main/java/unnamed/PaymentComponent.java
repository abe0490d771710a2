/*
 * Presenter base that carries the order data and the card and Google Pay services for its
 * subclasses; the settings, exception handler and error factory go to RxPresenter.
 */
package unnamed;

public class PaymentComponent extends RxPresenter implements VerificationInteractor {
    public final BillRequestService cardService;
    public final PaymentService googlePayService;
    public final OrderDataHolder orderHolder;

    public PaymentComponent(PaymentExecutor settings, PresenterView rxExceptionHandler, ErrorFactory factory, OrderDataHolder orderData, BillRequestService cardService, PaymentService googlePayService) {
        super(settings, rxExceptionHandler, factory);
        this.orderHolder = orderData;
        this.cardService = cardService;
        this.googlePayService = googlePayService;
    }
}
