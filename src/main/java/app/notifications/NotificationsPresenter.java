/*
 * Loads notifications for the current company and passes the result to the view. retry shows the
 * loading indicator, then runs the contract use case with the session company's id. Success goes
 * to NotificationsLoadConsumer and failure to NotificationsErrorConsumer, and both hide the
 * indicator again.
 */
package app.notifications;

import app.home.usecase.GetContractUseCase;
import app.session.SessionStore;
import app.ui.base.BasePresenter;

public class NotificationsPresenter extends BasePresenter<NotificationsView> implements NotificationsBaseView {

    public GetContractUseCase repository;
    public SessionStore session;

    public NotificationsPresenter(NotificationsView view, GetContractUseCase repository, SessionStore session) {
        super(view);
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void retry() {
        view.showLoading();

        io.reactivex.disposables.Disposable d = repository.execute(session.getCompany().id)
            .subscribe(new NotificationsLoadConsumer(this),
                new NotificationsErrorConsumer(this));

        disposables.add(d);
    }
}
