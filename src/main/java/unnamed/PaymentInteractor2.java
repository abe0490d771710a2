package unnamed;

import com.velvetec.ecomsdk.data.GooglePaymentParams;

import io.reactivex.internal.operators.single.SingleError;

import java.util.Calendar;
import java.util.Objects;

public class PaymentInteractor2 extends VerificationCodePresenter2<CardPaymentTransaction, PaymentView<CardPaymentTransaction>> implements GooglePayInteractor {

    public PaymentInteractor2(SdkSettings settings, RxExceptionHandler rxExceptionHandler, ErrorFactory errorFactory, CardPaymentInteractor cardPaymentInteractor) {
        super(settings, rxExceptionHandler, errorFactory, cardPaymentInteractor);
    }

    /**
     * A null transaction fails with error 2007 and no bill request is sent. The same code is
     * produced by PaymentAmountMapper.
     */
    public void startPayment(CardPaymentTransaction cardPaymentTransaction, GooglePaymentParams billInfo, PaymentView<CardPaymentTransaction> paymentView) {
        CardPaymentInteractor cardPaymentInteractor = paymentContext;
        io.reactivex.Single single;
        if (cardPaymentTransaction == null) {
            Objects.requireNonNull(cardPaymentInteractor.errorFactory);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            single = new SingleError<>(new io.reactivex.internal.functions.Functions.JustValue<>(error));
        } else {
            TokenInteractor tokenInteractor = cardPaymentInteractor.cardRepo;
            Objects.requireNonNull(tokenInteractor);
            // One date string is formatted once and passed to both the request and the mapper, so
            // both see the same day.
            String date = DateFormats.DATE_FORMAT.format(Calendar.getInstance().getTime());
            single = tokenInteractor.api.requestBill(date, billInfo.getBillNumber(), cardPaymentTransaction.payeeId, cardPaymentTransaction.bill.g)
                    .g(new GooglePayRequestMapper(tokenInteractor, cardPaymentTransaction, billInfo, date));
        }
        subscribe(single, new BaseObserver<ShopBill>(paymentView) {
            @Override
            public void onNext(Object obj) {
                ShopBill shopBill = (ShopBill) obj;
                PaymentInteractor2.this.routePayment(cardPaymentTransaction, paymentView, shopBill, null, billInfo);
            }
        });
    }

    /**
     * A token for which f() is true fails with 2008 before any commission request is made.
     */
    public void startGooglePay(GooglePayData googlePayData, PaymentCallback<CardPaymentTransaction> paymentCallback) {
        io.reactivex.Single single;
        if (android.text.TextUtils.isEmpty(googlePayData.token)) {
            Objects.requireNonNull(errorFactory);
            PaymentException error = new PaymentException("GooglePay token can not be empty.", 2008);
            single = new SingleError<>(new io.reactivex.internal.functions.Functions.JustValue<>(error));
        } else {
            single = paymentContext.requestCommission(new CommissionRequest(googlePayData.payeeId, "444433", googlePayData.currency, googlePayData.amount));
        }
        subscribe(single, new BaseObserver<androidx.core.util.Pair<Double, Double>>(paymentCallback) {
            @Override
            public void onNext(Object obj) {
                androidx.core.util.Pair bVar = (androidx.core.util.Pair) obj;
                Object first = bVar.a;
                // Either half of the pair being null reports unknownError (code -1, null message)
                // instead of building a transaction.
                if (first == null || bVar.second == null) {
                    paymentCallback.onError(PaymentInteractor2.this.errorFactory.unknownError());
                    return;
                }
                String payeeId = googlePayData.payeeId;
                // The first value is the bill amount and the second the commission, matching the
                // order PaymentAmountMapper emits.
                w0.g.a.b.a billData = new w0.g.a.b.a(((Double) first).doubleValue(), ((Double) bVar.second).doubleValue());
                String token = googlePayData.token;
                paymentCallback.onSuccess(new CardPaymentTransaction(payeeId, billData, null, null, token));
            }
        });
    }
}
