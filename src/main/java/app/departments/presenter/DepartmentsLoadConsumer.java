/*
 * Success consumer for loadAllDepartments. It clears the view's loading state and then shows the
 * collected rows. The cast relies on the upstream toList emitting a list of DepartmentRow.
 */
package app.departments.presenter;

import java.util.List;

import app.departments.adapter.DepartmentRow;
import io.reactivex.functions.Consumer;

public final class DepartmentsLoadConsumer implements Consumer {

    public final DepartmentsPresenter presenter;

    public DepartmentsLoadConsumer(DepartmentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object item) {
        presenter.view.clearState();
        presenter.view.showDepartments((List<DepartmentRow>) item);
    }
}
