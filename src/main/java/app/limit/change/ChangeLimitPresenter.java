/*
 * Presenter contract for changing a limit: store a candidate value, then confirm it.
 */
package app.limit.change;

import app.ui.base.Presenter;

public interface ChangeLimitPresenter extends Presenter {
    void confirm();
    void setLimit(double limit);
}
