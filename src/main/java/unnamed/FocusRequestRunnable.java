/*
 * Runnable that gives a view focus later, but only while the activity's view is not detached, so a
 * delayed call does nothing on a finished screen.
 */
package unnamed;

import android.view.View;

public final class FocusRequestRunnable implements Runnable {

    public final BaseActivity activity;
    public final View view;

    public FocusRequestRunnable(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        View view = this.view;
        int i = BaseActivity.DEFAULT_STATE;
        if (!activity.isViewDetached()) {
            view.requestFocus();
        }
    }
}
