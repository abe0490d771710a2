/*
 * Presenter for the connection-point list. Its retry hands the list given at construction to the
 * view unchanged. Because points is a public field, retry shows whatever the field holds at that
 * moment.
 */
package app.limit.request;

import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;

import java.util.ArrayList;

import app.ui.base.BasePresenter;

public class LimitPointsPresenterImpl extends BasePresenter<LimitPointsView>
        implements LimitPointsPresenter {

    public ArrayList<ConnectionPoint> points;

    public LimitPointsPresenterImpl(LimitPointsView view, ArrayList<ConnectionPoint> points) {
        super(view);
        this.points = points;
    }

    @Override
    public void retry() {
        view.showConnectionPoints(points);
    }

}
