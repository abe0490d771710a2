/*
 * Context-available callback that injects the host activity's dependencies the first time its
 * context becomes available.
 */
package app.personal.account;

import android.content.Context;

import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

public class PersonalMainActivityInjectorCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPersonalMainActivity host;

    public PersonalMainActivityInjectorCallback(HiltPersonalMainActivity hiltPersonalMainActivity) {
        this.host = hiltPersonalMainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        HiltPersonalMainActivity hiltPersonalMainActivity = this.host;
        // The injected flag turns later callbacks into no-ops; the casts need the component to
        // implement PersonalMainActivityInjector and the host to be a PersonalMainActivity.
        if (!hiltPersonalMainActivity.injected) {
            hiltPersonalMainActivity.injected = true;
            ((PersonalMainActivityInjector) hiltPersonalMainActivity.generatedComponent()).inject((PersonalMainActivity) hiltPersonalMainActivity);
        }
    }
}
