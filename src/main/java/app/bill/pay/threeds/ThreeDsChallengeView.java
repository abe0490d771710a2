/*
 * View contract for a 3-D Secure step: load the challenge page, then complete the payment with its
 * result.
 */
package app.bill.pay.threeds;

import app.ui.base.BaseView;

public interface ThreeDsChallengeView extends BaseView {
    void loadChallenge(String url, String pareq, String md);
    void completePayment(int ptmId, String md, String pares);
}
