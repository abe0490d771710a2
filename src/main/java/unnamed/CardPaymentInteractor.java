package unnamed;

import i2.b.z.e.e.e;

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

    /**
     * Returns the error instead of throwing it; null means the CVV passed. Only the length is
     * checked: exactly three characters. Code 2010 means empty, 2011 means wrong length.
     */
    public final PaymentException validateCvv(BasePaymentTransaction result,
                                              final CardDetails card) {
        String cvv = card.cvv;
        if (w0.n.a.a.f(cvv)) {
            Objects.requireNonNull(errorFactory);
            return new PaymentException("Cvv cannot be empty.", 2010);
        } else if (cvv.length() != 3) {
            Objects.requireNonNull(errorFactory);
            return new PaymentException("Cvv is invalid.", 2011);
        }

        return null;
    }

    /**
     * Checks run in order: card number (2002), payee id (2001), amount (2000). The first failure
     * is emitted as an error, and no request is made.
     */
    public i2.b.q<i0.h.i.b<Double, Double>> validateAndPay(CardPaymentRequestMapper result) {
        if (w0.n.a.a.f(result.cardNumber)) {
            Objects.requireNonNull(errorFactory);
            return new e<>(new i2.b.z.b.a.f<>(new PaymentException("Card number cannot be empty.", 2002)));
        }

        if (w0.n.a.a.f(result.payeeId)) {
            Objects.requireNonNull(errorFactory);
            return new e<>(new i2.b.z.b.a.f<>(new PaymentException("Payee id cannot be empty.", 2001)));
        }

        // Zero is accepted; only negative amounts fail.
        if (result.amount < 0.0) {
            Objects.requireNonNull(errorFactory);
            return new e<>(new i2.b.z.b.a.f<>(new PaymentException("Bill amount cannot be less than 0.", 2000)));
        }
        ApiPair apiPair = gateway.apiPair;
        String payeeId = result.payeeId;
        // The first six characters become cardBin. A non-empty card number shorter than six
        // characters throws StringIndexOutOfBoundsException here.
        String cardBin = result.cardNumber.substring(0, 6);
        double amount = result.amount;
        String currency = result.currency;
        Objects.requireNonNull(apiPair);
        w0.e.d.t params = new w0.e.d.t();
        params.h("payeeId", payeeId);
        params.h("cardBin", cardBin);
        // The amount is sent as text produced by NumberFormats.AMOUNT_FORMAT, not as a number.
        params.h("billAmount", NumberFormats.AMOUNT_FORMAT.format(amount));
        params.h("currency", currency);
        return apiPair.service.getCommission(params).g(new CommissionMapper(apiPair));
    }
}
