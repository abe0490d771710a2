/*
 * Success consumer for loadNearbyDepartments. It keeps the location used for the request, clears
 * the view's loading state, and passes the rows and that location to showNearbyDepartments.
 */
package app.departments.presenter;

import android.location.Location;

import java.util.List;

import app.departments.adapter.DepartmentRow;
import io.reactivex.functions.Consumer;

public final class NearbyDepartmentsConsumer implements Consumer {

    public final DepartmentsPresenter presenter;
    public final Location location;

    public NearbyDepartmentsConsumer(DepartmentsPresenter presenter, Location location) {
        this.presenter = presenter;
        this.location = location;
    }

    @Override
    public final void accept(Object item) {
        presenter.view.clearState();
        presenter.view.showNearbyDepartments((List<DepartmentRow>) item, location);
    }
}
