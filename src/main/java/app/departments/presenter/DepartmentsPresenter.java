/*
 * Presenter that loads departments through DepartmentsTask on two paths: nearby, with the user's
 * location, and all, with a null location. Each path shows progress, flattens the response into
 * departments, wraps each one in a DepartmentRow, and collects the rows into one list. The list
 * goes to a success consumer, and errors go to this presenter. Each subscription is added to
 * disposables so the presenter can dispose of it later.
 */
package app.departments.presenter;

import android.location.Location;

import app.departments.adapter.DepartmentRow;
import com.ralrimex.etg.ua.data.model.home.DepartmentItem;
import app.profile.api.DepartmentsTask;
import app.ui.content.ContentPresenter;
import io.reactivex.disposables.Disposable;

public class DepartmentsPresenter extends ContentPresenter<DepartmentsListView> implements NearbyDepartmentsView  {

    public DepartmentsTask dataSource;

    public DepartmentsPresenter(DepartmentsListView view, DepartmentsTask dataSource) {
        super(view);
        this.dataSource = dataSource;
    }

    @Override
    public void loadNearbyDepartments(Location userLocation) {
        view.showProgress();
        // The location is passed to the task and also kept by NearbyDepartmentsConsumer, so the
        // view receives the same location together with the rows.
        Disposable disposable = dataSource.execute(userLocation).flatMapObservable(DepartmentsResultMapper.INSTANCE).map(item -> new DepartmentRow((DepartmentItem) item))
                .toList().subscribe(new NearbyDepartmentsConsumer(this, userLocation), this);
        disposables.add(disposable);
    }

    @Override
    public void loadAllDepartments() {
        view.showProgress();
        // A null location makes this the full-list request.
        Disposable disposable = dataSource.execute(null).flatMapObservable(DepartmentsListMapper.INSTANCE).map(item -> new DepartmentRow((DepartmentItem) item))
                .toList().subscribe(new DepartmentsLoadConsumer(this), this);
        disposables.add(disposable);
    }

    @Override
    public void retry() {

    }
}
