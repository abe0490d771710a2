/*
 * View contract for showing a list of connection points, fed by LimitPointsPresenterImpl.retry.
 */
package app.limit.request;

import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;

import java.util.ArrayList;

import app.ui.base.BaseView;

public interface LimitPointsView extends BaseView {
    void showConnectionPoints(ArrayList<ConnectionPoint> points);
}
