/*
 * Drives the bill overview screen for one bill item. retry shows the price and, when the
 * constructor flag was set, the completion state. The send and pay buttons hand the same bill item
 * to the view. requestDocumentUrl fetches the bill document and opens its URL.
 */
package app.core.client.mobile.presentation.screens.business.bill.overview;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.home.DocRequest;

import app.home.usecase.GetDocumentUseCase;
import app.session.SessionStore;
import app.ui.base.BasePresenter;

public class BillPresenter extends BasePresenter<BillView> implements BillPresenterContract {

	public CreateBillResponse.BillItem billItem;

	public boolean showCompletion;

	public GetDocumentUseCase billService;

	public SessionStore userStore;

	@Override
	public void onBtnSendClicked() {
		view.openSendBill(billItem);
	}

	@Override
	public void onBtnPayClicked() {
		view.openPaySystems(billItem);
	}

	@Override
	public void retry() {
		view.showPrice(billItem.price);
		if (showCompletion) {
			view.showCompletion();
		}
	}

	public BillPresenter(BillView view, CreateBillResponse.BillItem billItem, boolean showCompletions, GetDocumentUseCase billService, SessionStore userStore) {
		super(view);
		this.billItem = billItem;
		this.billService = billService;
		this.userStore = userStore;
		this.showCompletion = showCompletions;
	}


	@Override
	public void requestDocumentUrl() {
		// The request uses the type "Bill" and the mode "Url", with the signed-in contract id in
		// the fourth slot; success opens the URL and failures go to BillErrorHandler.
		io.reactivex.disposables.Disposable disposable = this.billService.execute(new DocRequest(billItem.id,
						"Bill",
						"Url",
						userStore.getContract().id,
						billItem.docId))
				.subscribe(new BillDocUrlConsumer(this), new BillErrorHandler(this));
		disposables.add(disposable);
	}

}
