package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The presenter side of an SDK screen: the screen hands it its arguments, its start and stop and
 * the results it receives.
 */
public interface PaymentScreen2<View extends ActivityView> {
    /**
     * Reads the screen's arguments; false when they are not usable, and the screen then closes.
     */
    boolean restoreState(Bundle state);

    void onStart();

    void onStop();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPermissionResult(int requestCode);
}
