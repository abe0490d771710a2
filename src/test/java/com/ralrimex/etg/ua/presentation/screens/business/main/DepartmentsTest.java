/*
 * Opens the departments screen with a signed-in session and feeds its permission request by hand.
 * answer reads the last request the activity made, grants both permissions to the application when
 * asked to, and returns the result through onRequestPermissionsResult. The granted case simulates
 * a device location before the screen opens. The denied case and the failed-settings case expect
 * the full list of three. ShadowSettingsClient replaces the settings client for every test in the
 * class.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.departments.presenter.LocationSettingsListener;
import stubs.location.ShadowSettingsClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Departments: the location permission is asked for; without it every department is listed, with
 * it they are sorted by distance from the device's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSettingsClient.class)
public class DepartmentsTest {

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    private DepartmentsFragment open() {
        BusinessSignIn.signIn();
        DepartmentsActivity activity = Robolectric.buildActivity(DepartmentsActivity.class).setup().get();
        DepartmentsFragment fragment = (DepartmentsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        // Idling runs the posted work, so the permission request already exists when answer reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private DepartmentsFragment answer(int permission) {
        DepartmentsFragment fragment = open();
        DepartmentsActivity activity = (DepartmentsActivity) fragment.requireActivity();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both permissions come in one request; the result array below gives them the same answer.
        assertEquals(2, request.requestedPermissions.length);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application shadow lets permission checks made after the callback
            // see the permission as granted too.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The request code is passed back unchanged so the activity matches the result to its own
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{permission, permission});
        return fragment;
    }

    @Test
    public void listsTheNearestDepartmentFirstWithTheLocation() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.26);
        here.setLongitude(28.66);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Simulated before the screen opens, so the location already exists when the permission is
        // granted.
        shadowOf(manager).simulateLocation(here);

        DepartmentsFragment fragment = answer(PackageManager.PERMISSION_GRANTED);
        // Sorting by distance needs both the location and the items, so the wait covers both.
        BusinessSignIn.await(() -> fragment.adapter.location != null && !fragment.adapter.items.isEmpty());
        assertEquals("м. Житомир, вул. Київська, 10", fragment.adapter.items.get(0).item.address);
        // The entry that sorts last by distance from this location is checked at index 2 of the
        // three.
        assertEquals("м. Київ, вул. Центральна, 1", fragment.adapter.items.get(2).item.address);
    }

    @Test
    public void listsAllDepartmentsWithoutTheLocation() throws Exception {
        DepartmentsFragment fragment = answer(PackageManager.PERMISSION_DENIED);

        BusinessSignIn.await(() -> !fragment.adapter.items.isEmpty());
        // Without a location the entry that sorted last above heads the list, showing that no
        // distance order was applied.
        assertEquals(3, fragment.adapter.items.size());
        assertEquals("м. Київ, вул. Центральна, 1", fragment.adapter.items.get(0).item.address);
    }

    @Test
    public void listsAllDepartmentsWhenTheSettingsCheckFails() throws Exception {
        // The listener is called directly with a failed task; a Status built from only a code has
        // no resolution to start.
        DepartmentsFragment fragment = open();
        // As on a device without Google Play services: the check fails with no dialog to offer.
        new LocationSettingsListener(fragment).onComplete(
                Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED))));
        BusinessSignIn.await(() -> !fragment.adapter.items.isEmpty());
        assertEquals(3, fragment.adapter.items.size());
    }
}
