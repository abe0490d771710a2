/*
 * Sends a one-time code for one order through OtpConfirmationTask and shows the outcome on
 * OtpView. confirmOtp rejects an empty code before any request. Otherwise it shows progress and
 * subscribes OtpConfirmConsumer for the response and this presenter for errors. onError clears the
 * state and shows the error message as a code error.
 */
package app.bill.pay.otp;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;

import app.profile.payment.OtpConfirmationTask;
import app.ui.content.ContentPresenter;

public class OtpPresenter extends ContentPresenter<OtpView> implements OtpConfirmContract {

    public final String orderId;
    public final OtpConfirmationTask paymentService;

    @Override
    public void retry() {

    }

    @Override
    public void onError(Error error) {
        view.clearState();
        view.showCodeError(error.getMessage());
    }

    @Override
    public void confirmOtp(String otp) {
        // A null code throws here; only the empty string gets the empty-code message.
        if (otp.isEmpty()) {
            view.showEmptyCodeError();
            return;
        }

        view.showProgress();

        final io.reactivex.disposables.Disposable disposable = paymentService.execute(new IpayOtpConfirmationRequest(orderId, otp))
                .subscribe(new OtpConfirmConsumer(this), this);
        disposables.add(disposable);
    }

    public OtpPresenter(OtpView view,
                        String orderId,
                        OtpConfirmationTask paymentService) {
        super(view);
        this.orderId = orderId;
        this.paymentService = paymentService;
    }
}
