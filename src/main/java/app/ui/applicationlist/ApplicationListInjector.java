/*
 * Component entry point that injects dependencies into an ApplicationListFragment.
 */
package app.ui.applicationlist;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment;

public interface ApplicationListInjector {

    void inject(ApplicationListFragment fragment);
}
