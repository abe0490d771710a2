/*
 * Drives the tech-acts screen for one account. retry fetches the account's response, flattens its
 * documents into TechActWrapper items and collects them into one list for ActsLoadConsumer; the
 * presenter itself handles load errors. Send and download both go through requestDocument, which
 * routes success to DocResponseConsumer and failures to an inline ErrorView. Each subscription is
 * added to the inherited disposables.
 */
package app.documents.techacts;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.DocRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.documents.techacts.list.TechActWrapper;
import app.home.usecase.GetDocumentUseCase;
import app.home.usecase.GetTechActUseCase;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class TechActsPresenter extends ContentPresenter<TechActsView> implements TechActsActions {

  /**
   * Account whose tech acts are loaded; it is also sent with each document request.
   */
  public String accountId;

  public GetTechActUseCase techActRepository;
  public GetDocumentUseCase docRepository;
  public SessionStore profileRepository;

  public TechActsPresenter(TechActsView view, String accountId,
      GetTechActUseCase techActRepository, GetDocumentUseCase docRepository,
      SessionStore profileRepository) {
    super(view);
    this.accountId = accountId;
    this.techActRepository = techActRepository;
    this.docRepository = docRepository;
    this.profileRepository = profileRepository;
  }

  @Override public void retry() {
    view.showProgress();
    // Expands the single response into one emission per document, wraps each one, then gathers
    // them back into one list so the view is updated once.
    io.reactivex.disposables.Disposable loadDisposable = techActRepository.execute(accountId)
        .flatMapObservable(DocumentsMapper.instance)
        .map(item -> new TechActWrapper((com.ralrimex.etg.ua.data.model.home.TechActItem) item))
        .toList()
        .subscribe(new ActsLoadConsumer(this), this);
    disposables.add(loadDisposable);
  }

  public final void requestDocument(TechActWrapper item, boolean isEmail) {
    // The flag picks the request type, Email for send or Url for download, and later decides what
    // DocResponseConsumer shows.
    String type = isEmail ? "Email" : "Url";

    // The request carries the act's id, the fixed kind TechAct, the type, the account and the
    // act's docId.
    io.reactivex.disposables.Disposable emailDisposable = docRepository
        .execute(new DocRequest(item.item.id, "TechAct", type, accountId, item.item.docId))
        .subscribe(new DocResponseConsumer(this, isEmail), new ErrorView() {
          // API errors show the server's message; timeout and generic errors show fixed string
          // resources.
          @Override public void showApiError(Error error) {
            view.showError(error.getMessage());
          }

          @Override public void showTimeout() {
            view.showErrorRes(R.string.global_title_no_connection);
          }

          @Override public void showGenericError() {
            view.showErrorRes(R.string.global_title_something_went_wrong);
          }

          // The remaining callbacks delegate to ErrorHandlers and pass this ErrorView along.
          @Override public void logError(Throwable throwable) {
            ErrorHandlers.onSingleError(this, throwable);
          }

          @Override public void showServerError(RetrofitException e) {
            ErrorHandlers.onRetrofitError(this, e);
          }

          @Override public void onStart() {
            ErrorHandlers.onStart(this);
          }

          @Override public void showNetworkError(RetrofitException error) {
            ErrorHandlers.handleHttpError(this, error);
          }

          @Override public void showError(Throwable throwable) {
            ErrorHandlers.handleError(this, throwable);
          }

          @Override public void accept(Object o) throws Exception {
            ErrorHandlers.accept(this, o);
          }

          @Override public void showAccessDenied() {
            ErrorHandlers.onFinish(this);
          }
        });
    disposables.add(emailDisposable);
  }

  @Override public void sendTechAct(TechActWrapper item) {
    requestDocument(item, true);
  }

  @Override public void downloadTechAct(TechActWrapper item) {
    requestDocument(item, false);
  }
}
