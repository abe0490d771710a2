/*
 * Presenter contract for submitting a one-time code, implemented by OtpPresenter.
 */
package app.bill.pay.otp;

import app.ui.base.Presenter;

public interface OtpConfirmContract extends Presenter {
    void confirmOtp(String code);
}
