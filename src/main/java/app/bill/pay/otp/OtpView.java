package app.bill.pay.otp;

import app.ui.content.ContentView;

/**
 * showEmptyCodeError is shown instead of sending anything when the entered code is empty.
 */
public interface OtpView extends ContentView {
    void showCodeError(String message);

    void showEmptyCodeError();

    /**
     * Shows the placeholder put under this state (for example 9, the successful payment).
     */
    void showState(int state);
}
