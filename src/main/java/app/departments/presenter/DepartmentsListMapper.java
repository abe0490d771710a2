/*
 * Stateless RxJava function that turns a DepartmentsResponse into an Observable emitting each of
 * its departments; one shared INSTANCE is used by loadAllDepartments.
 */
package app.departments.presenter;

import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DepartmentsListMapper implements Function {

    public static final DepartmentsListMapper INSTANCE = new DepartmentsListMapper();

    @Override
    public final Object apply(Object item) {
        return Observable.fromIterable(((DepartmentsResponse) item).departments);
    }
}
