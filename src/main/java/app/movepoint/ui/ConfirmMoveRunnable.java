/*
 * RxJava Action run when a move request completes: it clears the presenter view's state, then
 * casts that view to MovePointPresenterView and shows the moved point ids with the request's
 * target contract id.
 */
package app.movepoint.ui;

import com.ralrimex.etg.ua.data.model.home.MoveConnectionPointRequest;

import io.reactivex.functions.Action;

public final class ConfirmMoveRunnable implements Action {
    public final MovePointPresenter presenter;
    public final MoveConnectionPointRequest request;


    @Override
    public final void run() {
        this.presenter.view.clearState();
        ((MovePointPresenterView)this.presenter.view).showMoveResult(this.presenter.pointIds, this.request.contractTo);
    }

    public ConfirmMoveRunnable(MovePointPresenter presenter, MoveConnectionPointRequest request) {
        this.presenter = presenter;
        this.request = request;
    }
}
