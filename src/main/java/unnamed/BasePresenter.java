/*
 * Default presenter: keeps the attached view in the field view, accepts any restored state, and
 * does nothing on start, activity results or permission results.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class BasePresenter<View extends ActivityView> implements PaymentScreen2<View> {
    public View view;

    @Override
    public boolean restoreState(Bundle state) {
        return true;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // BaseFragment.isViewDetached treats this null as detached.
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onPermissionResult(final int requestCode) {
    }
}
