package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.locale.ViewState;
import app.ui.account.chart.header.HeaderAdapter;

import i0.o.x;

import java.util.Objects;

import w2.r.c.j;

public final class BalanceChartObserver implements x {
    public final AccountBalanceFragment fragment;

    public BalanceChartObserver(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }

    @Override // i0.o.x
    public final void a(Object o) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        ChartDH chartDH = (ChartDH) o;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        j.e(accountBalanceFragment, "this$0");
        j.d(chartDH, "item");
        // On error, the paging list is removed and the state view is added in its place. The
        // header below is still updated with the error item.
        if (chartDH.state == ViewState.ERROR) {
            i0.s.b.h concatAdapter = accountBalanceFragment.concatAdapter;
            accountBalanceFragment.stateView.y(ViewState.ERROR);
            concatAdapter.y(accountBalanceFragment.pagingAdapter);
            concatAdapter.x(accountBalanceFragment.stateView);
        }
        HeaderAdapter headerAdapter = accountBalanceFragment.pagerControls;
        Objects.requireNonNull(headerAdapter);
        j.e(chartDH, "chartDH");
        headerAdapter.item = chartDH;
        // The header holds a single item at position 0, which is refreshed after its item is
        // replaced.
        headerAdapter.h(0);
    }
}
