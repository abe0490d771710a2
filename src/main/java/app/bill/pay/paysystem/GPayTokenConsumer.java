/*
 * Handles the response to a Google Pay token submission. After the view state is cleared, a status
 * of "success" in any letter case shows state 9, and "3d" opens 3-D Secure with the response data.
 * Any other status, including null, leaves the view cleared and shows nothing.
 */
package app.bill.pay.paysystem;

import com.ralrimex.etg.ua.data.model.profile.GPayTokenResponse;

public final class GPayTokenConsumer implements io.reactivex.functions.Consumer {
    public final PaySystemPresenter presenter;

    @Override public final void accept(Object obj) {
        PaySystemPresenter paySystemPresenter = this.presenter;
        GPayTokenResponse gPayTokenResponse = (GPayTokenResponse) obj;
        ((PaySystemView) paySystemPresenter.view).clearState();
        if ("success".equalsIgnoreCase(gPayTokenResponse.data.status)) {
            ((PaySystemView) paySystemPresenter.view).showState(9);
        } else if ("3d".equalsIgnoreCase(gPayTokenResponse.data.status)) {
            ((PaySystemView) paySystemPresenter.view).open3DSecure(gPayTokenResponse.data);
        }
    }

    public GPayTokenConsumer(PaySystemPresenter paySystemPresenter) {
        this.presenter = paySystemPresenter;
    }
}
