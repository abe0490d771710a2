/*
 * Starts two payment flows through the inherited paymentContext. startPayment requests a bill for
 * a card transaction and sends the resulting ShopBill to routePayment. startGooglePay requests the
 * commission for a Google Pay token and builds a GooglePaymentTransaction from the result. In
 * both, bad input becomes a SingleError, so the failure reaches the observer's error path instead
 * of being thrown.
 */
package unnamed;

import com.velvetec.ecomsdk.data.GooglePaymentParams;

import io.reactivex.internal.operators.single.SingleError;

import java.util.Calendar;
import java.util.Objects;

public class PaymentInteractor2 extends VerificationCodePresenter2<CardPaymentTransaction, PaymentView3<CardPaymentTransaction>> implements GooglePayInteractor {

    public PaymentInteractor2(PaymentExecutor settings, PresenterView rxExceptionHandler, ErrorFactory errorFactory, CardPaymentInteractor cardPaymentInteractor) {
        super(settings, rxExceptionHandler, errorFactory, cardPaymentInteractor);
    }

    public void startPayment(CardPaymentTransaction cardPaymentTransaction, GooglePaymentParams billInfo, PaymentView3 paymentView) {
        CardPaymentInteractor cardPaymentInteractor = paymentContext;
        io.reactivex.Single single;
        // A null transaction yields PaymentException code 2007, and no bill is requested.
        if (cardPaymentTransaction == null) {
            Objects.requireNonNull(cardPaymentInteractor.errorFactory);
            PaymentException error = new PaymentException("Transaction object is not valid. Please use transaction from payByCard() call.", 2007);
            single = new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(error));
        } else {
            TokenInteractor tokenInteractor = cardPaymentInteractor.cardRepo;
            Objects.requireNonNull(tokenInteractor);
            // One date string is formatted once and passed to both requestBill and
            // GooglePayRequestMapper, so both steps use the same date.
            String date = PaymentFormats.DATE_FORMAT.format(Calendar.getInstance().getTime());
            single = tokenInteractor.api.requestBill(date, billInfo.getBillNumber(), cardPaymentTransaction.payeeId, cardPaymentTransaction.bill.amount)
                    .flatMap(new GooglePayRequestMapper(tokenInteractor, cardPaymentTransaction, billInfo, date));
        }
        subscribe(single, new BaseObserver(paymentView) {
            @Override
            public void onNext(Object obj) {
                ShopBill shopBill = (ShopBill) obj;
                // Null is passed as the fourth argument, and billInfo goes last.
                PaymentInteractor2.this.routePayment(cardPaymentTransaction, paymentView, shopBill, null, billInfo);
            }
        });
    }

    public void startGooglePay(GooglePayData googlePayData, PaymentCallback<CardPaymentTransaction> paymentCallback) {
        io.reactivex.Single single;
        // An empty or null token yields PaymentException code 2008, and no commission is
        // requested.
        if (android.text.TextUtils.isEmpty(googlePayData.token)) {
            Objects.requireNonNull(errorFactory);
            PaymentException error = new PaymentException("GooglePay token can not be empty.", 2008);
            single = new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(error));
        } else {
            // The commission request uses the token data's payee, currency and amount, with a
            // fixed card-number argument.
            single = paymentContext.requestCommission(new CommissionRequest(googlePayData.payeeId, "444433", googlePayData.currency, googlePayData.amount));
        }
        subscribe(single, new BaseObserver(paymentCallback) {
            @Override
            public void onNext(Object obj) {
                androidx.core.util.Pair bVar = (androidx.core.util.Pair) obj;
                Object first = bVar.first;
                // If either half of the pair is null, the callback gets unknownError (code -1)
                // instead of a transaction. Example: Pair(100.0, 1.5) becomes BillData(100.0,
                // 1.5).
                if (first == null || bVar.second == null) {
                    paymentCallback.onError(PaymentInteractor2.this.errorFactory.unknownError());
                    return;
                }
                String payeeId = googlePayData.payeeId;
                app.bill.BillData billData = new app.bill.BillData(((Double) first).doubleValue(), ((Double) bVar.second).doubleValue());
                String token = googlePayData.token;
                // Two nulls are passed between the bill data and the token.
                paymentCallback.onSuccess(new GooglePaymentTransaction(payeeId, billData, null, null, token));
            }
        });
    }
}
