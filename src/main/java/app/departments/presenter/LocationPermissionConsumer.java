/*
 * Handles the location permission result on the departments screen. When permission is granted and
 * the fragment has a locationManager, it builds a single location request and asks Play Services
 * to check whether device settings satisfy it. LocationSettingsListener handles the answer later:
 * it requests the location, shows a resolution dialog, or loads every department. In every other
 * case it loads all departments at once.
 */
package app.departments.presenter;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class LocationPermissionConsumer implements Consumer {

    public final DepartmentsFragment fragment;

    public LocationPermissionConsumer(DepartmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object granted) {
        // The result arrives as a boxed Boolean; unboxing a null value throws
        // NullPointerException.
        boolean permissionGranted = (boolean) granted;
            if (permissionGranted && fragment.locationManager != null) {
                LocationRequest mLocationRequest = new LocationRequest();
                // Waits for an accurate fix and asks for exactly one update.
                mLocationRequest.setWaitForAccurateLocation(true);
                mLocationRequest.setPriority(102);
                mLocationRequest.setNumUpdates(1);

                ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
                requests.add(mLocationRequest);

                LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                        .addAllLocationRequests(requests)
                        .build();

                SettingsClient settingsClient = LocationServices.getSettingsClient(fragment.requireActivity());
                // The check runs asynchronously, so nothing is loaded here until the listener
                // fires.
                Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(request);
                LocationSettingsListener listener = new LocationSettingsListener(fragment);
                task.addOnCompleteListener(listener);

            } else {
                // Permission denied or no locationManager: show the full list, which needs no
                // location.
                fragment.presenter.loadAllDepartments();
            }
        }
    }
