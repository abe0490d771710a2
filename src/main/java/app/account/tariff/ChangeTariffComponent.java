/*
 * Injection contract through which the tariff-change fragment receives its dependencies.
 */
package app.account.tariff;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment;

public interface ChangeTariffComponent {
  void injectFragment(ChangeTariffFragment fragment);
}
