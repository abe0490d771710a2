/*
 * Handles a completed OTP confirmation for OtpPresenter. It first clears the view state, then
 * shows the response's error text as a code error when an error object is present, or state 9 when
 * there is none.
 */
package app.bill.pay.otp;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationResponse;

public final class OtpConfirmConsumer implements io.reactivex.functions.Consumer {
    public final OtpPresenter presenter;

    @Override public final void accept(Object obj) {
        OtpPresenter otpPresenter = this.presenter;
        IpayOtpConfirmationResponse ipayOtpConfirmationResponse = (IpayOtpConfirmationResponse) obj;
        ((OtpView) otpPresenter.view).clearState();
        IpayOtpConfirmationResponse.Error error = ipayOtpConfirmationResponse.error;
        if (error != null) {
            ((OtpView) otpPresenter.view).showCodeError(error.text);
        } else {
            ((OtpView) otpPresenter.view).showState(9);
        }
    }

    public OtpConfirmConsumer(OtpPresenter otpPresenter) {
        this.presenter = otpPresenter;
    }
}
