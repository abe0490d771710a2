/*
 * Declares the entry point that fills in an ObjectInfoFragment's injected dependencies.
 */
package app.objectinfo.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

public interface ObjectInfoInjector {
    void inject(ObjectInfoFragment fragment);
}
