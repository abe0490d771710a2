package app.core.client.mobile.presentation.screens.business.bill.sendbill;

import app.ui.content.ContentView;

public interface SendBillView extends ContentView {
    void showEmail(String email);

    /**
     * Shown instead of sending when the entered address fails validation.
     */
    void showEmailError();

    void close();

    /**
     * Shows the placeholder put under this state (for example 9, the successful payment).
     */
    void showState(int state);
}
