// Stand-in for Google Play services' fused location settings check under Robolectric (a test/run
// fixture, not the product): the served play-services-location client asks Google Play services,
// which the host has not, and fails with API_UNAVAILABLE. With this shadow, the settings client that
// LocationServices.getSettingsClient gives answers from the device's own location service (Android's
// LocationManager, whose providers and last known location a run sets): satisfied while the GPS or
// the network provider is on, else SETTINGS_CHANGE_UNAVAILABLE, as the host has no settings dialog.
package stubs.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzce;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = zzce.class, isInAndroidSdk = false)
public class ShadowSettingsClient {
    @RealObject
    private zzce client;

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        boolean gps = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gpsPresent, networkPresent, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}
