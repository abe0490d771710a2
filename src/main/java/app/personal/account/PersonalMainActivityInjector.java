package app.personal.account;

import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

/**
 * Target of the generatedComponent() cast when injecting dependencies into the activity.
 */
public interface PersonalMainActivityInjector {
    void inject(PersonalMainActivity personalMainActivity);
}
