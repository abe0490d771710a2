/*
 * Runs a 3-D Secure challenge from saved token data. retry asks the view to load the challenge,
 * with a null url or pareq replaced by an empty string and md passed as is. showResult forwards
 * the returned md and pares to completePayment, together with the token's pmtId.
 */
package app.bill.pay.threeds;

import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;

import app.ui.base.BasePresenter;

public class ThreeDsPresenter extends BasePresenter<ThreeDsChallengeView> implements ThreeDsResultView {

    public GPayTokenData tokenData;

    public ThreeDsPresenter(ThreeDsChallengeView view, GPayTokenData tokenData) {
        super(view);
        this.tokenData = tokenData;
    }

    @Override
    public void retry() {
        view.loadChallenge(tokenData.url != null ? tokenData.url : "", tokenData.pareq != null ? tokenData.pareq : "", tokenData.md);

    }

    @Override
    public void showResult(String md, String pares) {
        view.completePayment(tokenData.pmtId, md, pares);
    }
}
