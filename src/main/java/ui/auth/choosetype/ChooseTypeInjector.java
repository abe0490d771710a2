/*
 * Declares the single call that ChooseTypeFragmentBase.inject makes on the fragment component.
 */
package ui.auth.choosetype;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

public interface ChooseTypeInjector {
    void injectFragment(ChooseTypeFragment fragment);
}
