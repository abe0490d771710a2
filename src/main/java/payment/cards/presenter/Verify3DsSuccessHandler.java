/*
 * Handles a successful 3-D Secure verification from BillPayPresenterImpl.verify3Ds by clearing the
 * view's state and showing state 9, the state a successful direct card payment also shows, without
 * reading the response.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayVerify3DsResponse;

import io.reactivex.functions.Consumer;

public final class Verify3DsSuccessHandler implements Consumer<IpayVerify3DsResponse> {

    public final BillPayPresenterImpl presenter;

    public Verify3DsSuccessHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpayVerify3DsResponse ipayVerify3DsResponse) {
        presenter.view.clearState();
        presenter.view.showState(9);
    }
}
