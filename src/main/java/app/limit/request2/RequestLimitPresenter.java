/*
 * Presenter contract for splitting a limit over days and confirming the split.
 */
package app.limit.request2;

import app.ui.base.Presenter;

public interface RequestLimitPresenter extends Presenter {
    void confirm();
    void setLimit(double limit);
}
