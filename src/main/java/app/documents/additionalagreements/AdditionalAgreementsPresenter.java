/*
 * Loads the additional agreements for the current session and requests one agreement document,
 * either by email or as a link. retry shows progress and runs the agreement use case with the
 * session id. It flattens the response into its documents, wraps each in an AgreementListItem and
 * collects them into one list for AgreementsLoadedConsumer; on failure the presenter itself is the
 * error consumer. sendAgreement and downloadAgreement both go through requestDocument, whose
 * result AgreementLinkConsumer turns into an email notice or a URL. Every subscription goes into
 * the inherited disposables.
 */
package app.documents.additionalagreements;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.DocRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.documents.additionalagreements.list.AgreementListItem;
import app.home.usecase.GetAgreementUseCase;
import app.home.usecase.GetDocumentUseCase;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

/**
 * Presenter for additional agreements screen.
 */
public class AdditionalAgreementsPresenter extends ContentPresenter<AdditionalAgreementsListView>
        implements AgreementActionsListener {
    /**
     * Supplies the agreement list response for a session id; only retry uses it.
     */
    public GetAgreementUseCase agreementRepository;
    /**
     * Read by AgreementLinkConsumer for the user's email when a document is sent by mail.
     */
    public SessionStore userProfile;
    /**
     * Sent with the list request and with every document request.
     */
    public String sessionId;
    /**
     * Runs the DocRequest built in requestDocument.
     */
    public GetDocumentUseCase documentApi;

    public AdditionalAgreementsPresenter(AdditionalAgreementsListView view, GetAgreementUseCase agreementRepository,
                                  String sessionId, GetDocumentUseCase documentApi,
                                  SessionStore userProfile) {
        super(view);
        this.agreementRepository = agreementRepository;
        this.sessionId = sessionId;
        this.documentApi = documentApi;
        this.userProfile = userProfile;
    }

    @Override
    public void retry() {
        // Progress is shown before subscribing; on success AgreementsLoadedConsumer calls
        // clearState on the view.
        view.showProgress();
        // toList waits for the whole stream, so the view gets a single list: a response with three
        // documents yields one list of three items, and an empty documents collection yields an
        // empty list.
        io.reactivex.disposables.Disposable disposable = agreementRepository.execute(sessionId)
                .flatMapObservable(AgreementItemsMapper.INSTANCE)
                .map(item -> new AgreementListItem((com.ralrimex.etg.ua.data.model.home.AdditionalAgreementResponse.AdditionalAgreementItem) item))
                .toList()
                .subscribe(new AgreementsLoadedConsumer(this), this);
        disposables.add(disposable);
    }

    public final void requestDocument(AgreementListItem item, boolean sendByEmail) {
        // The rule tells the server how to deliver: "Email" when sendByEmail is true, otherwise
        // "Url" for a link to show.
        String rule = sendByEmail ? "Email" : "Url";
        // Carries the agreement id, the fixed type "Agreement", the rule, the session id and the
        // agreement's docId.
        io.reactivex.disposables.Disposable disposable = documentApi.execute(new DocRequest(item.agreement.id,
                "Agreement", rule, sessionId, item.agreement.docId))
                .subscribe(new AgreementLinkConsumer(this, sendByEmail), new ErrorView() {
                    @Override
                    public void onServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        AdditionalAgreementsPresenter.this.view.showErrorText(error.getMessage());
                    }

                    @Override
                    public void onNoConnection() {
                        AdditionalAgreementsPresenter.this.view.showErrorRes(R.string.global_title_no_connection);
                    }

                    @Override
                    public void onUnexpectedError() {
                        AdditionalAgreementsPresenter.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    // The remaining callbacks delegate to the shared ErrorHandlers routines and
                    // pass this handler as their target.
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

    /**
     * Email delivery: on success the consumer shows the stored user email, not anything from the
     * response.
     */
    @Override
    public void sendAgreement(AgreementListItem agreement) {
        requestDocument(agreement, true);
    }

    /**
     * Link delivery: on success the consumer shows the URL returned in the response.
     */
    @Override
    public void downloadAgreement(AgreementListItem agreement) {
        requestDocument(agreement, false);
    }
}
