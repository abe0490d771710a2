/*
 * Presenter contract for the connection-point list, adding nothing to Presenter.
 */
package app.limit.request;

import app.ui.base.Presenter;

public interface LimitPointsPresenter extends Presenter {
}
