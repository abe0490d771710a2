package app.account.balance.chart;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import w2.r.c.j;

/**
 * Back button for the balance screen. Unlike the info screen's listener, it records no
 * "key_action" entry before navigating back.
 */
public final class BalanceBackClickListener implements View.OnClickListener {
    public final AccountBalanceFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        // Throws if the listener was built with a null fragment.
        j.e(accountBalanceFragment, "this$0");
        j.f(accountBalanceFragment, "$this$findNavController");
        NavController controller = NavHostFragment.s5(accountBalanceFragment);
        j.b(controller, "NavHostFragment.findNavController(this)");
        controller.g();
    }

    public BalanceBackClickListener(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }
}
