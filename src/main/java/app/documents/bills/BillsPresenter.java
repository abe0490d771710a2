/*
 * Loads the session's bills into a list and requests a single bill document, by email or as a
 * link. retry shows progress, fetches the bill response, emits each of its documents, wraps each
 * in a BillWrapper and gathers them into one list for BillsLoadedConsumer; the presenter itself
 * receives load errors. sendBill and downloadBill share requestDocument, whose success
 * BillLinkConsumer turns into an email notice or a URL. All subscriptions are added to the
 * inherited disposables.
 */
package app.documents.bills;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.DocRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.documents.bills.list.BillWrapper;
import app.home.usecase.GetBillUseCase;
import app.home.usecase.GetDocumentUseCase;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

/**
 * Presenter for bills screen.
 */
public class BillsPresenter extends ContentPresenter<BillsListView> implements BillActionsListener {

    /**
     * Supplies the bill list response for a session id; only retry uses it.
     */
    public GetBillUseCase billRepository;
    /**
     * Sent with the list request and with every document request.
     */
    public String sessionId;
    public GetDocumentUseCase documentApi;
    /**
     * Read by BillLinkConsumer for the user's email after an email request succeeds.
     */
    public SessionStore userProfile;

    public BillsPresenter(BillsListView view, String sessionId, GetBillUseCase billRepository,
                   GetDocumentUseCase documentApi,
                   SessionStore userProfile) {
        super(view);
        this.sessionId = sessionId;
        this.billRepository = billRepository;
        this.documentApi = documentApi;
        this.userProfile = userProfile;
    }

    @Override
    public void retry() {
        // Progress appears before the request; on success BillsLoadedConsumer calls clearState on
        // the view.
        view.showProgress();
        // toList gathers every bill before the view is updated: four documents give one list of
        // four wrappers, and none gives an empty list.
        io.reactivex.disposables.Disposable disposable = billRepository.execute(sessionId)
                .flatMapObservable(BillItemsMapper.INSTANCE)
                .map(item -> new BillWrapper((com.ralrimex.etg.ua.data.model.home.BillItem) item))
                .toList()
                .subscribe(new BillsLoadedConsumer(this), this);
        disposables.add(disposable);
    }

    @Override
    public void sendBill(BillWrapper wrapper) {
        // Email delivery: on success the stored user email is shown.
        requestDocument(wrapper, true);
    }

    @Override
    public void downloadBill(BillWrapper wrapper) {
        // Link delivery: on success the URL from the response is shown.
        requestDocument(wrapper, false);
    }

    public final void requestDocument(BillWrapper wrapper, boolean sendByEmail) {
        // "Email" asks the server to mail the document, and "Url" asks for a link.
        String rule = sendByEmail ? "Email" : "Url";
        // Carries the bill id, the fixed type "Bill", the rule, the session id and the bill's
        // docId.
        io.reactivex.disposables.Disposable disposable = documentApi.execute(new DocRequest(wrapper.item.id,
                "Bill", rule, sessionId, wrapper.item.docId))
                .subscribe(new BillLinkConsumer(this, sendByEmail), new ErrorView() {
                    @Override
                    public void onServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        BillsPresenter.this.view.showErrorText(error.getMessage());
                    }

                    @Override
                    public void onNoConnection() {
                        BillsPresenter.this.view.showErrorRes(R.string.global_title_no_connection);
                    }

                    @Override
                    public void onUnexpectedError() {
                        BillsPresenter.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    // The other callbacks hand off to the shared ErrorHandlers routines with this
                    // handler as their target.
                    @Override
                    public void handleError(Throwable throwable) {
                        ErrorHandlers.handleError(this, throwable);
                    }

                    @Override
                    public void handleHttpError(RetrofitException exception) {
                        ErrorHandlers.handleHttpError(this, exception);
                    }

                    @Override
                    public void onSessionError() {
                        ErrorHandlers.onSessionError(this);
                    }

                    @Override
                    public void handleRetrofitException(RetrofitException exception) {
                        ErrorHandlers.handleRetrofitException(this, exception);
                    }

                    @Override
                    public void onUnhandledError(Throwable throwable) {
                        ErrorHandlers.onUnhandledError(this, throwable);
                    }

                    @Override
                    public void accept(Object obj) throws Exception {
                        ErrorHandlers.accept(this, obj);
                    }

                    @Override
                    public void onRequestFailed() {
                        ErrorHandlers.onRequestFailed(this);
                    }
                });
        disposables.add(disposable);
    }
}
