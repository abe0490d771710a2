/*
 * Use case that asks the service for departments, optionally near a device location, and returns
 * the response Single.
 */
package app.profile.api;

import android.location.Location;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;

import io.reactivex.Single;

public class DepartmentsTask extends SingleUseCase {
    public final ServiceHolder api;

    public DepartmentsTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A null argument sends null latitude and longitude; otherwise both come from the Location. A
     * non-Location argument throws ClassCastException at the cast.
     */
    @Override
    public Single call(Object o) {
        Location location = (Location) o;
        Single<DepartmentsResponse> departments = location == null
                ? api.apiService.getDepartments(null, null)
                : api.apiService.getDepartments(location.getLatitude(), location.getLongitude());
        return departments;
    }
}
