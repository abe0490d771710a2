/*
 * Declares one call, inject, which takes the UsageInfoFragment that is to receive its
 * dependencies.
 */
package app.presentation.personal.usage.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;

public interface UsageInfoInjector {
    void inject(UsageInfoFragment uiClass);
}
