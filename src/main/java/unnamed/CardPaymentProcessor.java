/*
 * Runs a card payment. It builds card details from the stored card number and the entered CVV and
 * expiration date, then validates the CVV and then the expiration date. If any check fails, the
 * result is a Single that errors with that exception. Otherwise it requests a bill stamped with
 * the current time and maps it to the card payment request. Either result is subscribed with an
 * observer that routes each returned ShopBill through routePayment.
 */
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;

import io.reactivex.internal.operators.single.SingleError;

import java.util.Calendar;
import java.util.Objects;


/**
 * It provides operations with credit card payments.
 */
public class CardPaymentProcessor extends VerificationCodePresenter2<CardPaymentTransaction2, ResultCallback> implements CardPaymentContract {

    public CardPaymentProcessor(PaymentExecutor executor, PresenterView scheduler,
                                ErrorFactory errorFactory, CardPaymentInteractor paymentContext) {
        super(executor, scheduler, errorFactory, paymentContext);
    }

    public void process(CardPaymentTransaction2 transaction, CardPaymentParams params,
                        String cvv, String expirationDate, ResultCallback view) {

        // The card number comes from the transaction, while the CVV and expiration date come from
        // the arguments.
        final CardDetails cardDetails = new CardDetails(transaction.card.cardNumber, cvv, expirationDate);
        CardPaymentInteractor paymentInteractor = paymentContext;

        // A null result means the CVV passed; any exception skips the date check and goes straight
        // to the error branch.
        PaymentException validationException = paymentInteractor.validateCvv(transaction, cardDetails);

        // the expiration date is checked only when the other card data is valid
        if (validationException == null) {
            String expiration = cardDetails.expirationDate;
            ErrorFactory errorFactory = paymentInteractor.errorFactory;
            // A date made only of spaces counts as empty and gives code 2004 before the format
            // check runs; a non-blank date that fails the card format check gives 2005.
            if (android.text.TextUtils.isEmpty(expiration) || expiration.trim().isEmpty()) {
                Objects.requireNonNull(errorFactory);
                validationException = new PaymentException("Expiration date cannot be empty.", 2004);
            } else if (!CardUtils.isValidExpirationDate(expiration)) {
                Objects.requireNonNull(errorFactory);
                validationException = new PaymentException("Expiration date is invalid.", 2005);
            }
        }

        final io.reactivex.Single paymentResult;
        if (validationException == null) {
            TokenInteractor repository = paymentInteractor.cardRepo;
            Objects.requireNonNull(repository);
            // The same billTime string is passed to the bill request and to the mapper, so both
            // steps carry the identical timestamp.
            String billTime = PaymentFormats.DATE_FORMAT.format(Calendar.getInstance().getTime());
            paymentResult = repository.api.requestBill(billTime, params.getBillNumber(),
                    transaction.payeeId, transaction.bill.amount)
                    .flatMap(new CardPaymentRequestMapper(repository, transaction, cardDetails, params, billTime));
        } else {
            // Validation failures travel down the same subscribe path as request failures, so the
            // view learns of them through one observer.
            java.util.concurrent.Callable<PaymentException> error = io.reactivex.internal.functions.Functions.justCallable(validationException);
            paymentResult = new SingleError<>(error);
        }
        // view serves twice here: as the observer's error callback and as the view that
        // routePayment uses.
        subscribe(paymentResult, new CardPaymentResultObserver(this, view, transaction, view, cardDetails, params));
    }

}
