package app.departments.presenter;

import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;

import i2.b.j;
import i2.b.y.e;

/**
 * Passes the response's departments list to j.i. It does the same as DepartmentsResultMapper.
 */
public final class DepartmentsListMapper implements e {

    public static final DepartmentsListMapper INSTANCE = new DepartmentsListMapper();

    @Override
    public final Object apply(Object item) {
        return j.i(((DepartmentsResponse) item).departments);
    }
}
