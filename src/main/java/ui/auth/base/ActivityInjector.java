/*
 * Declares the single call that InjectOnContextListener makes on the activity's generated
 * component to inject MainAuthActivity.
 */
package ui.auth.base;

import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;

public interface ActivityInjector {
    void inject(MainAuthActivity activity);
}
