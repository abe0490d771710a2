/*
 * Stateless RxJava function that turns a DepartmentsResponse into an Observable emitting each
 * department; loadNearbyDepartments uses its shared INSTANCE.
 */
package app.departments.presenter;

import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DepartmentsResultMapper implements Function {

    public static final DepartmentsResultMapper INSTANCE = new DepartmentsResultMapper();

    @Override
    public final Object apply(Object item) {
        return Observable.fromIterable(((DepartmentsResponse) item).departments);
    }
}
