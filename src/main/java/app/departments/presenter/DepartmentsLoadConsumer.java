package app.departments.presenter;

import java.util.List;

import app.departments.adapter.DepartmentRow;
import i2.b.y.d;

/**
 * Shows the full department list. Any loading or error state is cleared before the rows are shown.
 */
public final class DepartmentsLoadConsumer implements d {

    public final DepartmentsPresenter presenter;

    public DepartmentsLoadConsumer(DepartmentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(Object item) {
        presenter.view.clearState();
        presenter.view.showDepartments((List<DepartmentRow>) item);
    }
}
