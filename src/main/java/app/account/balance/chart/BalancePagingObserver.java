package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import i0.o.r;
import i0.o.x;
import i0.r.c1;
import i0.r.e1;

import java.util.Objects;

import w2.r.c.j;

public final class BalancePagingObserver implements x {
    public final AccountBalanceFragment fragment;

    public BalancePagingObserver(AccountBalanceFragment accountBalanceFragment) {
        this.fragment = accountBalanceFragment;
    }

    @Override // i0.o.x
    public final void a(Object o) {
        AccountBalanceFragment accountBalanceFragment = this.fragment;
        c1 pagingData = (c1) o;
        AccountBalanceFragment.Companion companion = AccountBalanceFragment.companion;
        j.e(accountBalanceFragment, "this$0");
        e1 adapter = accountBalanceFragment.pagingAdapter;
        // The fragment's own lifecycle scopes the submission work.
        r lifecycle = accountBalanceFragment.V;
        j.d(lifecycle, "lifecycle");
        j.d(pagingData, "it");
        // Throws if the paging adapter is not set yet.
        Objects.requireNonNull(adapter);
        j.e(lifecycle, "lifecycle");
        j.e(pagingData, "pagingData");
        i0.r.b pager = adapter.e_2;
        Objects.requireNonNull(pager);
        j.e(lifecycle, "lifecycle");
        j.e(pagingData, "pagingData");
        // Each submission gets a new generation number, so a later one can be told apart from an
        // older one still running. For example, the first submission gets 1 and the next gets 2.
        int generation = pager.d.incrementAndGet();
        // Submits the new paging data on the lifecycle's coroutine scope
        w0.n.a.a.w0(i0.h.b.g.y(lifecycle), null, null, new i0.r.c(pager, generation, pagingData, null), 3, null);
    }
}
