/*
 * Loads the acts that belong to one bill and fetches single act documents for download or email
 * sending. retry drives the list load: it shows progress, asks documentService for the bill,
 * flattens its documents into BillWrapper items and delivers them as one list to
 * ActsListLoadedConsumer. Row actions go through requestActDocument, which asks actService for a
 * document and hands the answer to ActsDocUrlConsumer. Every subscription is added to the
 * inherited disposables.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import com.ralrimex.etg.ua.data.model.home.DocRequest;
import app.home.usecase.GetActUseCase;
import app.home.usecase.GetDocumentUseCase;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.documents.bills.list.BillWrapper;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class ActsPresenter extends ContentPresenter<ActsView> implements ActsItemContract {

    /**
     * Bill key used both to load the list and as the fourth field of every document request.
     */
    public String billId;

    public GetActUseCase documentService;

    public GetDocumentUseCase actService;

    public SessionStore userStore;

    @Override
    public void retry() {
        view.showProgress();
        // The use case result is flattened into one document per emission and each is wrapped,
        // then toList gathers them back so the consumer receives a single list. Errors go to this
        // presenter as the error consumer.
        io.reactivex.disposables.Disposable disposable = this.documentService.execute(billId)
                .flatMapObservable(ActsBillMapper.INSTANCE)
                .map(item -> new BillWrapper((com.ralrimex.etg.ua.data.model.home.BillItem) item))
                .toList()
                .subscribe(new ActsListLoadedConsumer(this), this);
        disposables.add(disposable);

    }

    public final void requestActDocument(BillWrapper billWrapper, boolean sendByEmail) {

        // Picks the delivery mode sent to the server: sendByEmail true gives "Email", false gives
        // "Url".
        String docType = sendByEmail ? "Email" : "Url";
        // The request carries, in this order, the item id, the fixed type "Act", the mode, the
        // bill key and the item's docId.
        io.reactivex.disposables.Disposable disposable = this.actService.execute(
                new DocRequest(
                        billWrapper.item.id,
                        "Act",
                        docType,
                        billId,
                        billWrapper.item.docId
                ))
                .subscribe(
                        new ActsDocUrlConsumer(this, sendByEmail),
                        new ErrorView() {
                            // Errors are handled by an inline ErrorView. Timeout and generic
                            // failures show fixed string resources, onError shows the error's
                            // message, and the remaining cases hand this handler to the matching
                            // ErrorHandlers method.
                            @Override
                            public void showTimeout() {
                                view.showErrorRes(R.string.global_title_no_connection);
                            }

                            @Override
                            public void showGenericError() {
                                view.showErrorRes(R.string.global_title_something_went_wrong);
                            }

                            @Override
                            public void showNetworkError(RetrofitException retrofitException) {
                                ErrorHandlers.handleHttpError(this, retrofitException);
                            }

                            @Override
                            public void showServerError(RetrofitException retrofitException) {
                                ErrorHandlers.onRetrofitError(this, retrofitException);
                            }

                            @Override
                            public void showError(Throwable throwable) {
                                ErrorHandlers.handleError(this, throwable);
                            }

                            @Override
                            public void logError(Throwable throwable) {
                                ErrorHandlers.onSingleError(this, throwable);
                            }

                            @Override
                            public void onError(Error error) {
                                view.showError(error.getMessage());
                            }

                            @Override
                            public void accept(Object o) throws Exception {
                                ErrorHandlers.reportError(this, o);
                            }

                            @Override
                            public void showAccessDenied() {
                                ErrorHandlers.onStart(this);
                            }

                            @Override
                            public void onUpgradeRequired() {
                                ErrorHandlers.onFinish(this);
                            }
                        }
                );
        disposables.add(disposable);

    }

    /**
     * Stores the bill key, the list use case, the document use case and the session store that the
     * email path reads the user from.
     */
    public ActsPresenter(ActsView view, String billId, GetActUseCase documentService, GetDocumentUseCase actService, SessionStore userStore) {
        super(view);
        this.billId = billId;
        this.documentService = documentService;
        this.actService = actService;
        this.userStore = userStore;
    }

    /**
     * Download asks for a "Url" document and opens it when it arrives.
     */
    @Override
    public void onDownloadItem(BillWrapper billItem) {
        requestActDocument(billItem, false);
    }

    @Override
    public void onSendItem(BillWrapper billItem) {
        requestActDocument(billItem, true);
    }
}
