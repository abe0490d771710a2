package unnamed;

import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * Base of the SDK's payment services: their subscriptions (disposed when a screen stops) and the
 * check of the code the payer received.
 */
public abstract class BaseService extends RxPresenter implements TokenVerificationInteractor, CardApi, GooglePayApi {
    public final ErrorFactory errorFactory;
    public final CardPaymentInteractor paymentContext;

    public BaseService(PaymentExecutor executor, PresenterView view, ErrorFactory errorFactory, CardPaymentInteractor paymentContext) {
        super(executor, view, errorFactory);
        this.errorFactory = errorFactory;
        this.paymentContext = paymentContext;
    }

    /**
     * Sends the code with the bill the gateway named when it asked for it (the transaction's
     * merchant data). A paid bill ends in onVerified with the answered bill, anything else in
     * onError.
     */
    @Override
    public void verifyCode(BasePaymentTransaction transaction, String code, TransactionCallback transactionCallback) {
        io.reactivex.Single<ShopBill> answer;
        if (transaction.merchant == null) {
            answer = io.reactivex.Single.error(new PaymentException("Transaction object is not valid. Please use transaction from proceed...() call.", 2006));
        } else if (android.text.TextUtils.isEmpty(code)) {
            answer = io.reactivex.Single.error(new PaymentException("Verification code cannot be empty.", 2008));
        } else {
            JsonObject request = new JsonObject();
            request.addProperty("payeeId", transaction.payeeId);
            request.addProperty("shopBillId", transaction.merchant.value);
            request.addProperty("code", code);
            answer = paymentContext.cardRepo.holder.client.confirmCode(request);
        }
        subscribe(answer, new BaseObserver<ShopBill>(transactionCallback) {
            @Override
            public void onNext(ShopBill shopBill) {
                Objects.requireNonNull(shopBill);
                if (shopBill.isPaid()) {
                    transactionCallback.onVerified(TransactionBuilders.of(transaction).setBill(shopBill).build());
                } else {
                    transactionCallback.onError(shopBill.toError(errorFactory));
                }
            }
        });
    }
}
