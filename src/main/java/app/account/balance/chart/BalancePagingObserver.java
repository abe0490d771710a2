package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import androidx.lifecycle.LifecycleRegistry;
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

    @Override // i0.o.x
    public final void onChanged(Object o) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        PagingData pagingData = (PagingData) o;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        Intrinsics.e(accountBalanceFragment, "this$0");
        PagingDataAdapter adapter = accountBalanceFragment.pagingAdapter;
        // The fragment's own lifecycle scopes the submission work.
        LifecycleRegistry lifecycle = accountBalanceFragment.V;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        Intrinsics.d(pagingData, "it");
        // Throws if the paging adapter is not set yet.
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.e(pagingData, "pagingData");
        androidx.paging.AsyncPagingDataDiffer pager = adapter.e_2;
        Objects.requireNonNull(pager);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.e(pagingData, "pagingData");
        // Each submission gets a new generation number, so a later one can be told apart from an
        // older one still running. For example, the first submission gets 1 and the next gets 2.
        int generation = pager.d.incrementAndGet();
        // Submits the new paging data on the lifecycle's coroutine scope
        w0.n.a.a.w0(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle), null, null, new i0.r.c(pager, generation, pagingData, null), 3, null);
    }
}
