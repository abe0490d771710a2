/*
 * Handles the server's reply to a preauth card request. It wraps the reply in a CardPaymentResult
 * and calls one outcome on the view's PaymentView2. The checks run in order: redirect, then paid,
 * then verified, otherwise error.
 */
package unnamed;

import com.velvetec.ecomsdk.data.SaveCardParams;

import app.bill.BillData;

public class SaveCardSubscriber extends BaseObserver<ShopBill> {

    public final PaymentComponent service;
    public final SaveCardParams params;
    public final CardDetails card;
    public final SaveCardPresenter viewHolder;

    public SaveCardSubscriber(PaymentComponent service, ErrorCallback2 errorCallback, SaveCardParams params, CardDetails card,
                              SaveCardPresenter viewHolder) {
        super(errorCallback);
        this.service = service;
        this.params = params;
        this.card = card;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onNext(ShopBill response) {
        // The base result has null payerInfo and merchant.
        CardPaymentResult transaction = new CardPaymentResult(params.getPayeeId(), card, new BillData(response), null, null);
        // Order matters: a response that is both redirect and paid is treated as a redirect.
        if (response.isRedirect()) {
            CardPaymentResult result = new CardPaymentResult.CardPaymentResultBuilder(transaction).withResult(response).build();
            ((PreauthCardView) viewHolder.view).getPresenter().showRedirect(result);
        } else if (response.isPaid()) {
            // A paid result copies the base and sets merchant to a TransactionData whose fourth
            // value is N and whose others are null.
            CardPaymentResult result = new CardPaymentResult(transaction.payeeId, transaction.card, transaction.bill,
                    transaction.payerInfo, new TransactionData(null, null, null, "N"));
            ((PreauthCardView) viewHolder.view).getPresenter().showSuccess(result);
        } else if (response.isVerified()) {
            ((PreauthCardView) viewHolder.view).getPresenter().showConfirmation(transaction);
        } else {
            // When a response is neither redirect, paid nor verified, it is turned into a
            // PaymentException using the service's navigator and shown as an error.
            PaymentException error = response.toError(service.navigator);
            ((PreauthCardView) viewHolder.view).getPresenter().showError(error);
        }
    }
}
