/*
 * Drives the send-bill-by-email screen: retry prefills the signed-in user's email, and onSendEmail
 * checks the address before requesting the bill by email.
 */
package app.core.client.mobile.presentation.screens.business.bill.sendbill;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.home.DocRequest;

import app.home.usecase.GetDocumentUseCase;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class SendBillPresenter extends ContentPresenter<SendBillView> implements SendBillPresenterContract {
	public CreateBillResponse.BillItem bill;

	public GetDocumentUseCase billService;

	public SessionStore userStore;

	@Override
	public void retry() {
		view.showEmail(userStore.getUser().email);
	}


	@Override
	public void onCloseClicked() {
		view.close();

	}

	@Override
	public void onSendEmail(String email) {
		// Only a validateEmail result of exactly 1 sends the request; any other result shows the
		// email error and makes no call.
		if (AppUtils.validateEmail(email) == 1) {
			view.showProgress();
			// This request uses the six-argument DocRequest, with the typed email before the
			// contract id; success goes to SendBillEmailConsumer and errors go to this presenter.
			io.reactivex.disposables.Disposable disposable = this.billService.execute(new DocRequest(bill.id,
							"Bill",
							"Email",
							email,
							userStore.getContract().id,
							bill.docId))
					.subscribe(new SendBillEmailConsumer(this), this);
			disposables.add(disposable);
		} else {
			view.showEmailError();
		}
	}

    public SendBillPresenter(SendBillView view, CreateBillResponse.BillItem bill, SessionStore userStore, GetDocumentUseCase billService) {
        super(view);
        this.bill = bill;
        this.userStore = userStore;
        this.billService = billService;
    }
}
