package app.departments.presenter;

import android.location.Location;

import app.ui.base.Presenter;

/**
 * Presenter contract with two department loads: nearby for a location, and all.
 */
public interface NearbyDepartmentsView extends Presenter {
    void loadNearbyDepartments(Location userLocation);
    void loadAllDepartments();
}
