package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel;

import i0.r.c1;

import i2.b.y.d;

import w2.r.c.j;

/**
 * Forwards each paging snapshot from the stream into the view model's pagingData unchanged.
 */
public final class BalanceStateObserver implements d {
    public final AccountBalanceViewModel viewModel;

    public BalanceStateObserver(AccountBalanceViewModel accountBalanceViewModel) {
        this.viewModel = accountBalanceViewModel;
    }

    @Override
    public final void j(Object o) {
        AccountBalanceViewModel accountBalanceViewModel = this.viewModel;
        c1 pagingData = (c1) o;
        j.e(accountBalanceViewModel, "this$0");
        accountBalanceViewModel.pagingData.j(pagingData);
    }
}
