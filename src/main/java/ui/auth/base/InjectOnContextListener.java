/*
 * Runs member injection for an InjectableActivity once its context becomes available. It casts the
 * activity's generated component to ActivityInjector and the activity itself to MainAuthActivity,
 * so it only works for that activity class.
 */
package ui.auth.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

public class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectOnContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting, so a later context callback on the same activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject((MainAuthActivity) activity);
        }
    }
}
