/*
 * Runs a token payment. It copies the transaction with the token from the params and validates the
 * CVV. A failed check becomes a Single that errors at once. Otherwise it requests a bill stamped
 * with the current time and maps it to the token payment request. The result is subscribed with an
 * observer that gets the view as its error callback and routes each ShopBill through routePayment.
 */
package unnamed;

import com.velvetec.ecomsdk.data.TokenPaymentParams;

import io.reactivex.internal.operators.single.SingleError;

import java.util.Calendar;
import java.util.Objects;

/**
 * It provides operations with token payments.
 */
public class TokenPaymentProcessor extends VerificationCodePresenter2<TokenPaymentTransaction, TokenTransferView2> implements TokenPaymentContract {

    public TokenPaymentProcessor(PaymentExecutor executor, PresenterView scheduler,
                                 ErrorFactory errorFactory, CardPaymentInteractor paymentContext) {
        super(executor, scheduler, errorFactory, paymentContext);
    }

    public void process(TokenPaymentTransaction transaction, TokenPaymentParams params, TokenTransferView2 view) {

        // A new transaction is built to carry the token from params; the transaction passed in is
        // not changed.
        TokenPaymentTransaction transaction2 = new TokenPaymentTransaction(transaction.payeeId,
                transaction.card, transaction.bill,
                transaction.payerInfo, transaction.merchant, params.getToken());

        CardPaymentInteractor paymentInteractor = paymentContext;
        Objects.requireNonNull(paymentInteractor);
        // Only the CVV is checked against the stored card; no expiration date check happens on
        // this path.
        PaymentException validationException = paymentInteractor.validateCvv(transaction2, transaction2.card);

        final io.reactivex.Single paymentResult;
        if (validationException != null) {
            java.util.concurrent.Callable<PaymentException> error = io.reactivex.internal.functions.Functions.justCallable(validationException);
            paymentResult = new SingleError<>(error);
        } else {
            TokenInteractor repository = paymentInteractor.cardRepo;
            Objects.requireNonNull(repository);
            // The same billTime string goes to both the bill request and the mapper, so both steps
            // share one timestamp.
            String billTime = PaymentFormats.DATE_FORMAT.format(Calendar.getInstance().getTime());
            paymentResult = repository.api.requestBill(billTime, params.getBillNumber(),
                    transaction2.payeeId, transaction2.bill.amount)
                    .flatMap(new TokenPaymentRequestMapper(repository, transaction2, params, billTime));
        }

        subscribe(paymentResult, new BaseObserver<ShopBill>(view) {

            @Override
            public void onNext(ShopBill result) {
                // routePayment gets the copy that holds the token, together with the original
                // card, which is the same object the copy was built with.
                routePayment(transaction2, view, result, transaction.card, params);
            }
        });
    }

}
