/*
 * Wraps one DepartmentItem as a row that DepartmentsAdapter binds by position.
 */
package app.departments.adapter;

import com.ralrimex.etg.ua.data.model.home.DepartmentItem;

public class DepartmentRow {
    public DepartmentItem item;

    public DepartmentRow(DepartmentItem item) {
        this.item = item;
    }
}
