/*
 * Entry point through which the fragment component injects SelectAccountFragment's dependencies.
 */
package personal.select.account.wiring;

import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

public interface SelectAccountFragmentInjector {
    void injectFragment(SelectAccountFragment selectAccountFragment);
}
