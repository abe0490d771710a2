/*
 * Injection entry point that RegistrationMethodFragmentBase casts its generated component to.
 */
package app.ui.registration.method;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;

public interface RegistrationMethodFragmentInjector {
    void inject(RegistrationMethodFragment fragment);
}
