/*
 * Injection hook: TariffPayBaseFragment casts its component to this interface and calls it once
 * for each TariffPayFragment.
 */
package app.tariff.pay.nav;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayFragment;

public interface TariffPayFragmentInjector {
    void injectTariffPayFragment(TariffPayFragment tariffPayFragment);
}
