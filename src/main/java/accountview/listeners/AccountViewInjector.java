/*
 * Declares the one injection method that HiltBaseFragment calls with itself cast to
 * PersonalAccountViewFragment.
 */
package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

public interface AccountViewInjector {
    void inject(PersonalAccountViewFragment personalAccountViewFragment);
}
