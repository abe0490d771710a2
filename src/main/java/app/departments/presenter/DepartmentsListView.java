/*
 * View contract for the departments screen, with a nearby list that also receives the user's
 * location and a full list.
 */
package app.departments.presenter;

import android.location.Location;

import java.util.List;

import app.departments.adapter.DepartmentRow;
import app.ui.content.ContentView;

public interface DepartmentsListView extends ContentView {
    void showNearbyDepartments(List<DepartmentRow> rows, Location location);
    void showDepartments(List<DepartmentRow> rows);
}
