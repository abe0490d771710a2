/*
 * Forwards each PagingData emission for the balance screen into the fragment's paging adapter,
 * tying the submission to the fragment's lifecycle.
 */
package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BalancePagingObserver implements Observer {
    public final AccountBalanceFragment fragment;

    public BalancePagingObserver(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        PagingData pagingData = (PagingData) o;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        Intrinsics.checkNotNullParameter(accountBalanceFragment, "this$0");
        PagingDataAdapter adapter = accountBalanceFragment.pagingAdapter;
        // The fragment's own lifecycle, not its view's, is passed to submitData, so the adapter
        // collects the data on that lifecycle's scope; a later submission replaces the earlier
        // one.
        Lifecycle lifecycle = accountBalanceFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        Intrinsics.checkNotNullExpressionValue(pagingData, "it");
        // Throws NullPointerException if the fragment's paging adapter has not been created when
        // data arrives.
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(pagingData, "pagingData");
        // Submits the new paging data on the lifecycle's coroutine scope
        adapter.submitData(lifecycle, pagingData);
    }
}
