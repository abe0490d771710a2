/*
 * Actions PaySystemPresenter handles for the payment-method screen: card, Velvetec, Google Pay and
 * 3-D Secure verification.
 */
package app.bill.pay.paysystem;

import app.ui.base.Presenter;

public interface PaySystemContract extends Presenter {
    void payWithCard();

    void onBtnVelvetecClicked();

    void onBtnGPayClicked();

    void requestGPayToken(String token);

    void verify3D(int resultCode, String md, String pares);
}
