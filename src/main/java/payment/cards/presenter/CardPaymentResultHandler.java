/*
 * Routes a card payment response by its case-insensitive status. Success shows state 9, 3d or 3ds
 * opens 3-D Secure verification with the response data, and otp asks for a code using the response
 * token.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardResponse;

import io.reactivex.functions.Consumer;

public final class CardPaymentResultHandler implements Consumer<IpayByCardResponse> {

    public final BillPayPresenterImpl presenter;

    public CardPaymentResultHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpayByCardResponse ipayByCardResponse) {
        presenter.view.clearState();
        String status = ipayByCardResponse.data.status;
        // Any other status only clears the view's state, and a null status throws a
        // NullPointerException.
        switch (status.toLowerCase()) {
            case "success":
                presenter.view.showState(9);
                break;
            case "3d":
            case "3ds":
                presenter.view.show3DsVerification(ipayByCardResponse.data);
                break;
            case "otp":
                presenter.view.showOtpEntry(ipayByCardResponse.data.token);
                break;
        }
    }
}
