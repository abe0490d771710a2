package app.departments.presenter;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

/**
 * Handles the result of the location settings check. On success it requests a location. Otherwise
 * it either asks the user to fix the settings or falls back to the full list.
 */
public final class LocationSettingsListener implements OnCompleteListener<LocationSettingsResponse> {

    public final DepartmentsFragment fragment;

    public LocationSettingsListener(DepartmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        try {
            // Rethrows a failed check as ApiException, so every failure goes to the catch block.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            // All location settings are satisfied. The client can initialize location
            // requests here.
            fragment.requestLocation();
        } catch (ApiException exception) {
            exception.printStackTrace();
            switch (exception.getStatusCode()) {
                // The user can fix the settings through a system dialog. Request code 101
                // identifies its result when it comes back to the activity.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog by calling startResolutionForResult().
                        resolvable.startResolutionForResult(fragment.requireActivity(), 101);
                    } catch (IntentSender.SendIntentException e) {
                        // Fall back to the full department list.
                        fragment.presenter.loadAllDepartments();
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        fragment.presenter.loadAllDepartments();
                        e.printStackTrace();
                    }
                    break;
                // Any status code other than these two also falls back to the full department
                // list.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                default:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    fragment.presenter.loadAllDepartments();
                    break;
            }
        }
    }
}
