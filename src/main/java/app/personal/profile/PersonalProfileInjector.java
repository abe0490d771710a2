/*
 * Entry point that HiltFragmentBase casts its generated component to for injection.
 */
package app.personal.profile;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;

public interface PersonalProfileInjector {
    void inject(PersonalProfileFragment fragment);
}
