/*
 * Sends a text message tagged with the session company's id and reports progress to the view. An
 * empty text shows an error and nothing is sent. Otherwise the loading indicator is shown and the
 * use case runs, with RalsaLiaSendConsumer handling success and RalsaLiaErrorConsumer handling
 * failure.
 */
package app.ralsalia;

import com.ralrimex.etg.ua.data.model.home.ManagerMessageRequest;

import app.home.usecase.SendManagerMessageUseCase;
import app.session.SessionStore;
import app.ui.base.BasePresenter;

public class RalsaLiaPresenter extends BasePresenter<RalsaLiaView> implements RalsaLiaInputView {

    public SendManagerMessageUseCase repository;
    public SessionStore session;

    public RalsaLiaPresenter(RalsaLiaView view, SendManagerMessageUseCase repository, SessionStore session) {
        super(view);
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void retry() {
        // no-op
    }

    @Override
    public void sendMessage(String text) {
        // Only the empty string is rejected, so a text made of spaces is sent. A null text throws
        // here.
        if (text.isEmpty()) {
            view.showEmptyMessageError();
        } else {
            view.showLoading();

            io.reactivex.disposables.Disposable d = repository.execute(new ManagerMessageRequest(text, session.getCompany().id))
                .subscribe(new RalsaLiaSendConsumer(this),
                    new RalsaLiaErrorConsumer(this));

            disposables.add(d);
        }
    }

}
