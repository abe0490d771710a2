/*
 * Presenter for MovePointScreen that passes the view to BasePresenter; its retry is empty, so it
 * loads and shows nothing.
 */
package app.movepoint.screen;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class MovePointScreenPresenter extends BasePresenter<MovePointScreen> implements Presenter {

    public MovePointScreenPresenter(MovePointScreen view) {
        super(view);
    }

    @Override
    public void retry() {

    }
}
