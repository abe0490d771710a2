package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Departments: the location permission is asked for; without it every department is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentsTest {

    @Before
    public void start() throws Exception {
        BusinessSignIn.startServer();
    }

    @After
    public void stop() {
        BusinessSignIn.stopServer();
    }

    @Test
    public void listsAllDepartmentsWithoutTheLocation() throws Exception {
        BusinessSignIn.signIn();
        DepartmentsActivity activity = Robolectric.buildActivity(DepartmentsActivity.class).setup().get();
        DepartmentsFragment fragment = (DepartmentsFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getContainerId());
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        BusinessSignIn.await(() -> !fragment.adapter.items.isEmpty());
        assertEquals(3, fragment.adapter.items.size());
        assertEquals("м. Київ, вул. Центральна, 1", fragment.adapter.items.get(0).item.address);
    }
}
