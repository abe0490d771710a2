package app.departments.presenter;

import com.ralrimex.etg.ua.data.model.home.DepartmentsResponse;

import i2.b.j;
import i2.b.y.e;

/**
 * Passes the response's departments list to j.i. It does the same as DepartmentsListMapper.
 */
public final class DepartmentsResultMapper implements e {

    public static final DepartmentsResultMapper INSTANCE = new DepartmentsResultMapper();

    @Override
    public final Object apply(Object item) {
        return j.i(((DepartmentsResponse) item).departments);
    }
}
