package tariff.detail.ui;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

/**
 * Cast target for generatedComponent() in HiltTariffDetailFragment, where the fragment is injected.
 */
public interface TariffDetailInjector {
    void inject(TariffDetailFragment fragment);
}
