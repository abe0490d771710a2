/*
 * Implemented by the generated component. PassportInfoFragmentBase casts to it to inject a
 * PassportInfoFragment once.
 */
package app.registration.passportinfo.listener;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

public interface PassportInfoInjector {
    void inject(PassportInfoFragment fragment);
}
