/*
 * Contract that the generated component is cast to, so that the base fragment can inject a
 * PersonalRegistrationFragment.
 */
package registration;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;

public interface RegistrationInjectorEntryPoint {
  void injectFragment(PersonalRegistrationFragment fragment);
}
