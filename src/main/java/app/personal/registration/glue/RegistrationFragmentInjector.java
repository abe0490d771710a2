/*
 * Declares the one method the component must provide to inject the members of a
 * PersonalApplicationRegistrationFragment.
 */
package app.personal.registration.glue;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;

public interface RegistrationFragmentInjector {
    void inject(PersonalApplicationRegistrationFragment personalApplicationRegistrationFragment);
}
