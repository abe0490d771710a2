/*
 * Click handler that takes the account balance screen one step back: on each click it finds the
 * NavController hosting the held fragment and calls navigateUp on it.
 */
package app.account.balance.chart;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceBackClickListener implements View.OnClickListener {
    public final AccountBalanceFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        Intrinsics.checkNotNullParameter(accountBalanceFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(accountBalanceFragment, "$this$findNavController");
        // findNavController walks up from the fragment to its NavHostFragment, so the fragment
        // must be attached inside a navigation host when the click arrives, otherwise the lookup
        // throws.
        NavController controller = NavHostFragment.findNavController(accountBalanceFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
    }

    public BalanceBackClickListener(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }
}
