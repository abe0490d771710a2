/*
 * Reacts to each new chart item for the balance screen. An item in the error state swaps the paged
 * list in the fragment's concat adapter for the state view showing the error. Every item, error or
 * not, is then stored in the header adapter, and its first row is redrawn.
 */
package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.locale.ViewState;
import app.ui.account.chart.header.HeaderAdapter;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceChartObserver implements Observer {
    public final AccountBalanceFragment fragment;

    public BalanceChartObserver(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        ChartDH chartDH = (ChartDH) o;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        Intrinsics.checkNotNullParameter(accountBalanceFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(chartDH, "item");
        if (chartDH.state == ViewState.ERROR) {
            // The paging adapter is removed before the state view is added, so the error view
            // takes the list's place at the end of the concat adapter; nothing in this method adds
            // the paging adapter back.
            androidx.recyclerview.widget.ConcatAdapter concatAdapter = accountBalanceFragment.concatAdapter;
            accountBalanceFragment.stateView.submitState(ViewState.ERROR);
            concatAdapter.removeAdapter(accountBalanceFragment.pagingAdapter);
            concatAdapter.addAdapter(accountBalanceFragment.stateView);
        }
        HeaderAdapter headerAdapter = accountBalanceFragment.pagerControls;
        // Throws NullPointerException if pagerControls has not been created yet, before the item
        // is stored.
        Objects.requireNonNull(headerAdapter);
        Intrinsics.checkNotNullParameter(chartDH, "chartDH");
        // Row 0 is rebound only after the item is set, so the header binds the new chart data.
        headerAdapter.item = chartDH;
        headerAdapter.notifyItemChanged(0);
    }
}
