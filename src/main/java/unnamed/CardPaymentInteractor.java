/*
 * Validates card input and requests the commission for a card payment. validateCvv reports a bad
 * CVV as a returned PaymentException rather than throwing it, and returns null when the CVV
 * passes. requestCommission turns each input problem into an error Single. It then sends the
 * payee, card BIN, formatted amount and currency to apiPair.service.getCommission and maps the
 * reply with PaymentAmountMapper into a pair of doubles.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleError;

import java.util.Objects;

public class CardPaymentInteractor extends BaseInteractor {

    public final CardPaymentGateway gateway;
    public final TokenInteractor cardRepo;

    public CardPaymentInteractor(DataFetcher fetcher,
                                 DataStorage storage,
                                 ErrorFactory errorFactory,
                                 CardPaymentGateway gateway,
                                 TokenInteractor cardRepo) {
        super(fetcher, storage, errorFactory);
        this.gateway = gateway;
        this.cardRepo = cardRepo;
    }

    public final PaymentException validateCvv(BasePaymentTransaction result,
                                              final CardDetails card) {
        String cvv = card.cvv;
        // A null or empty CVV gives code 2010; any length other than three, e.g. "1234", gives
        // 2011.
        if (android.text.TextUtils.isEmpty(cvv)) {
            Objects.requireNonNull(errorFactory);
            return new PaymentException("Cvv cannot be empty.", 2010);
        } else if (cvv.length() != 3) {
            Objects.requireNonNull(errorFactory);
            return new PaymentException("Cvv is invalid.", 2011);
        }

        return null;
    }

    public io.reactivex.Single<androidx.core.util.Pair<Double, Double>> requestCommission(CommissionRequest result) {
        // Checks run in the order card number (2002), payee id (2001), amount (2000), so a request
        // failing all three reports 2002; an amount of exactly 0 passes.
        if (android.text.TextUtils.isEmpty(result.cardNumber)) {
            Objects.requireNonNull(errorFactory);
            return new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(new PaymentException("Card number cannot be empty.", 2002)));
        }

        if (android.text.TextUtils.isEmpty(result.payeeId)) {
            Objects.requireNonNull(errorFactory);
            return new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(new PaymentException("Payee id cannot be empty.", 2001)));
        }

        if (result.amount < 0.0) {
            Objects.requireNonNull(errorFactory);
            return new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(new PaymentException("Bill amount cannot be less than 0.", 2000)));
        }
        ApiPair apiPair = gateway.apiPair;
        String payeeId = result.payeeId;
        // The first six characters become cardBin. A non-empty card number shorter than six
        // characters is emitted as a StringIndexOutOfBoundsException error.
        String cardBin;
        try {
            // For "4111112222", cardBin is "411111".
            cardBin = result.cardNumber.substring(0, 6);
        } catch (StringIndexOutOfBoundsException e) {
            return new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(e));
        }
        double amount = result.amount;
        String currency = result.currency;
        // When the gateway has no apiPair, this throws NullPointerException at call time rather
        // than as a Single error.
        Objects.requireNonNull(apiPair);
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        params.addProperty("payeeId", payeeId);
        params.addProperty("cardBin", cardBin);
        params.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(amount));
        params.addProperty("currency", currency);
        // Errors from getCommission and from the mapper arrive through the returned Single.
        return apiPair.service.getCommission(params).flatMap(new PaymentAmountMapper(apiPair));
    }
}
