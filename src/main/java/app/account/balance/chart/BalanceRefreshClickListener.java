/*
 * Click handler on the balance screen that wraps the view model's account number in an Event and
 * posts it to the view model's errorMessage LiveData.
 */
package app.account.balance.chart;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel;

import app.ui.dialog.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceRefreshClickListener implements View.OnClickListener {
    public final AccountBalanceFragment fragment;

    public BalanceRefreshClickListener(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        Intrinsics.checkNotNullParameter(accountBalanceFragment, "this$0");
        AccountBalanceViewModel viewModel = accountBalanceFragment.getViewModel();
        String accountNumber = viewModel.accountNumber;
        // A null account number makes the click do nothing; otherwise every click posts a new
        // Event, even when the number is unchanged, and setValue is allowed because click
        // callbacks run on the main thread.
        if (accountNumber != null) {
            viewModel.errorMessage.setValue(new Event<>(accountNumber));
        }
    }
}
