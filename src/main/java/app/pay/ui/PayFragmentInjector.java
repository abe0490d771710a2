/*
 * Injection hook: PayBaseFragment casts its component to this interface and calls it once for each
 * PayFragment.
 */
package app.pay.ui;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

public interface PayFragmentInjector {
    void injectPayFragment(PayFragment payFragment);
}
