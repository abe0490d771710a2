/*
 * Declares one call, inject, which takes the PersonalInfoFragment that is to receive its
 * dependencies.
 */
package app.presentation.personal.info.watchers;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

public interface PersonalInfoInjector {
    void inject(PersonalInfoFragment uiClass);
}
