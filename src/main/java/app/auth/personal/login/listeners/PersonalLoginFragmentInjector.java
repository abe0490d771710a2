package app.auth.personal.login.listeners;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

/**
 * The object returned by generatedComponent() is cast to this type in InjectableLoginFragment.injectFragment.
 */
public interface PersonalLoginFragmentInjector {
    void inject(PersonalLoginFragment fragment);
}
