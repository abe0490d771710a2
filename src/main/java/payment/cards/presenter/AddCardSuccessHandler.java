/*
 * Handles the add-card response for BillPayPresenterImpl.addCard by clearing the view's progress
 * state and passing the URL from the response data to openAddCardUrl.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;

import io.reactivex.functions.Consumer;

public final class AddCardSuccessHandler implements Consumer<IpayAddCardToWalletResponse> {

    public final BillPayPresenterImpl presenter;

    public AddCardSuccessHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpayAddCardToWalletResponse ipayAddCardToWalletResponse) {
        presenter.view.clearState();
        presenter.view.openAddCardUrl(ipayAddCardToWalletResponse.data.url);
    }
}
