package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

/**
 * Target of the generatedComponent() cast when injecting the balance fragment.
 */
public interface BalanceFragmentInjector {
    void inject(AccountBalanceFragment accountBalanceFragment);
}
