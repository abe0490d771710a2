package unnamed;

/**
 * A payment service: it sends the payment, then routes the gateway's answer to the screen that
 * follows (3-D Secure, the code, the paid bill or the error).
 */
public abstract class VerificationCodePresenter2<T extends BasePaymentTransaction, V extends PaymentView3> extends BaseService implements TokenApi {

    public VerificationCodePresenter2(PaymentExecutor executor, PresenterView view, ErrorFactory errorFactory, CardPaymentInteractor paymentContext) {
        super(executor, view, errorFactory, paymentContext);
    }

    @Override
    public io.reactivex.Single<String> requestBill(String billTime, String billNumber, String payeeId, double billAmount) {
        return paymentContext.cardRepo.api.requestBill(billTime, billNumber, payeeId, billAmount);
    }

    /**
     * The answered bill decides: a 3-D Secure form goes to showProcessing, a bill that waits for
     * the payer's code to showRetry (the transaction then carries the bill's id), a paid bill to
     * showSuccess, and a declined one to onError.
     */
    public void routePayment(BasePaymentTransaction transaction, PaymentView3 view, ShopBill shopBill, CardDetails card, PaymentParams params) {
        BasePaymentTransaction.Builder builder = TransactionBuilders.of(transaction).setBill(shopBill);
        if (card != null) {
            builder.setCard(card);
        }
        if (shopBill.isDeclined()) {
            view.onError(shopBill.toError(errorFactory));
        } else if (shopBill.isRedirect()) {
            view.showProcessing(builder.setPayerInfo(shopBill).build());
        } else if (shopBill.isVerified()) {
            view.showRetry(builder.setBillWithToken(shopBill, shopBill.shopBillId).build());
        } else if (shopBill.isPaid()) {
            view.showSuccess(builder.build());
        } else {
            view.onError(shopBill.toError(errorFactory));
        }
    }
}
