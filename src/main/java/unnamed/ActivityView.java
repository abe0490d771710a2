package unnamed;

import android.content.Intent;

/**
 * Contract between a presenter and its screen. Presenters check isViewDetached before touching the
 * view.
 */
public interface ActivityView<Activity extends BaseActivity> {

    /**
     * Switches the loading state of the view
     */
    void setLoading(boolean loading);

    /**
     * @return {@link BaseActivity} that attached to this view.
     */
    androidx.fragment.app.FragmentActivity getActivity();

    void launchActivityForResult(Intent intent, int requestCode);

    boolean hasPermissions(String... permission);

    void requestPermissions(int requestCode, String... permissions);

    boolean isViewDetached();
}
