/*
 * Shows a list of departments, either all of them or those near the device. initViews wires the
 * adapter, fetches the LocationManager and requests fine and coarse location permission, whose
 * result goes to LocationPermissionConsumer. When onActivityResult reports RESULT_OK,
 * requestLocation asks the presenter for nearby departments and waits for one fresh GPS fix
 * through locationListener; any other result makes the presenter load all departments. The
 * presenter answers through showDepartments or showNearbyDepartments, while showProgress and
 * clearState swap the placeholder and the list. onDestroy disposes the permission request and
 * removes the location listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.departments.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.content.BaseContentFragment;
import app.departments.presenter.CloseClickListener;
import app.departments.presenter.DepartmentsListView;
import app.departments.presenter.LocationPermissionConsumer;
import app.departments.presenter.NearbyDepartmentsView;
import app.departments.presenter.OpenMapListener;
import app.departments.adapter.DepartmentRow;
import app.departments.adapter.DepartmentsAdapter;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DepartmentsFragment extends BaseContentFragment<NearbyDepartmentsView> implements DepartmentsListView {

    public static final int INIT_MARKER;

    @BindView(R.id.toolbar_department)
    public Toolbar toolbar_department;
    @BindView(R.id.rv_list_departments)
    public RecyclerView rv_list_departments;
    @BindView(R.id.placeholder_departments)
    public LinearLayout placeholder_departments;
    /**
     * Set in initViews and used later by requestLocation and onDestroy; it stays null until
     * initViews runs.
     */
    public LocationManager locationManager;

    public DepartmentsAdapter adapter;
    public Disposable locationSubscription;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void initViews() {
        toolbar_department.setNavigationOnClickListener(new CloseClickListener(this));
        adapter = new DepartmentsAdapter();
        adapter.dataSource = new OpenMapListener(this);

        rv_list_departments.setAdapter(adapter);

        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);

        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The location permission request starts as soon as the views are set up, and
        // LocationPermissionConsumer receives the result. The subscription is kept so onDestroy can
        // dispose it.
        locationSubscription = rxPermissions.request(permissions)
                .subscribe(new LocationPermissionConsumer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose the pending permission request so its consumer is not called after onDestroy.
        locationSubscription.dispose();
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: RESULT_OK from any request leads to a location lookup,
        // and every other result falls back to the full list.
        if (resultCode == Activity.RESULT_OK) {
            requestLocation();
        } else {
            presenter.loadAllDepartments();
        }
    }

    @SuppressLint("MissingPermission")
    public void requestLocation() {
        // getLastKnownLocation returns null when no GPS fix is cached, for example when GPS has
        // not produced a fix since boot; the list then falls back to all departments instead of
        // staying empty.
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastLocation == null) {
            presenter.loadAllDepartments();
        } else {
            presenter.loadNearbyDepartments(lastLocation);
        }
        // A fresh fix is requested even when a cached one was used. With a null Looper the
        // callback arrives on the calling thread's looper, and it reloads nearby departments, so
        // the list can update twice.
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);
    }

    /**
     * Only onLocationChanged acts. Status and provider changes are ignored, so turning GPS off
     * leaves whatever list was last loaded.
     */
    public final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            presenter.loadNearbyDepartments(location);
        }

        @Override
        public void onStatusChanged(String s, int status, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    @Override
    public void showProgress() {
        // Nothing changes when AppUtils.isFragmentReady rejects this fragment.
        if (!app.ui.util.AppUtils.isFragmentReady(this)) return;
        super.showProgress();
        // These fields are null after the view binding's unbind, so the checks let the presenter
        // call this after the views are gone.
        if (placeholder_departments != null) {
            placeholder_departments.setVisibility(View.VISIBLE);
        }
        if (rv_list_departments != null) {
            rv_list_departments.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDepartments(List<DepartmentRow> items) {
        // The items are replaced as a whole rather than merged, and every row is redrawn.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNearbyDepartments(List<DepartmentRow> departments, Location location) {
        // The adapter gets the location so that rows can show distances from it.
        adapter.location = location;
        adapter.notifyDataSetChanged();
        adapter.items = departments;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearState() {
        // Same guard as in showProgress.
        if (!app.ui.util.AppUtils.isFragmentReady(this)) return;
        super.clearState();
        if (placeholder_departments != null) {
            placeholder_departments.setVisibility(View.GONE);
        }
        if (rv_list_departments != null) {
            rv_list_departments.setVisibility(View.VISIBLE);
        }
    }
}
