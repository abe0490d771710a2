/*
 * Handles the checkout response for BillPayPresenterImpl.checkout by clearing the view's progress
 * state and passing the URL from the response data to openCheckoutUrl.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutResponse;

import io.reactivex.functions.Consumer;

public final class CheckoutResultHandler implements Consumer<IpayCheckoutResponse> {

    public final BillPayPresenterImpl presenter;

    public CheckoutResultHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpayCheckoutResponse ipayCheckoutResponse) {
        presenter.view.clearState();
        presenter.view.openCheckoutUrl(ipayCheckoutResponse.data.url);
    }
}
