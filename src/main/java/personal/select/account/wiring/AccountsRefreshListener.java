/*
 * Turns a swipe-to-refresh gesture into a reload by asking the fragment's view model to load the
 * accounts again.
 */
package personal.select.account.wiring;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

public final class AccountsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelectAccountFragment fragment;

    public AccountsRefreshListener(SelectAccountFragment selectAccountFragment) {
        this.fragment = selectAccountFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.h
    public final void onRefresh() {
        SelectAccountFragment selectAccountFragment = this.fragment;
        SelectAccountFragment.Companion companion = SelectAccountFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAccountFragment, "this$0");
        // Nothing here stops the spinner; AccountsListObserver clears it once an error or success
        // Result arrives.
        selectAccountFragment.getViewModel().loadAccounts();
    }
}
