/*
 * Entry point through which the fragment component injects PersonalProfileEditFragment's
 * dependencies.
 */
package personal.profile.edit.wiring;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

public interface ProfileEditFragmentInjector {
    void injectFragment(PersonalProfileEditFragment personalProfileEditFragment);
}
