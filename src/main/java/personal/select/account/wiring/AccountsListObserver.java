/*
 * Renders the account list from the view model's Result stream. Loading shows four loading
 * placeholders. An error stops the pull-to-refresh spinner and shows four error placeholders.
 * Success stops the spinner and submits the loaded list. Any other Result subtype leaves the
 * screen unchanged.
 */
package personal.select.account.wiring;

import app.locale.ViewState;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class AccountsListObserver implements Observer {
    public final SelectAccountFragment fragment;

    public AccountsListObserver(SelectAccountFragment selectAccountFragment) {
        this.fragment = selectAccountFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List items;
        // Both placeholder loops share this counter; only one branch runs per call, so it always
        // starts at 0.
        int i = 0;
        SelectAccountFragment selectAccountFragment = this.fragment;
        Result result2 = (Result) obj;
        SelectAccountFragment.Companion companion = SelectAccountFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectAccountFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result2, "it");
        if (result2 instanceof Result.LoadStateLoading) {
            androidx.recyclerview.widget.ListAdapter adapter = selectAccountFragment.adapter;
            ArrayList arrayList = new ArrayList(4);
            items = arrayList;
            // Placeholder items while the accounts load
            while (i < 4) {
                i++;
                arrayList.add(new AccountsDH(null, ViewState.LOADING, 1));
            }
            // The spinner keeps running while loading; only the error and success branches stop
            // it.
            adapter.submitList(items);
        } else if (result2 instanceof Result.ErrorState) {
            selectAccountFragment.getBinding().refresh.setRefreshing(false);
            androidx.recyclerview.widget.ListAdapter adapter2 = selectAccountFragment.adapter;
            ArrayList arrayList2 = new ArrayList(4);
            items = arrayList2;
            while (i < 4) {
                i++;
                arrayList2.add(new AccountsDH(null, ViewState.ERROR, 1));
            }
            adapter2.submitList(items);
        } else if (result2 instanceof Result.LoadStateSuccess) {
            selectAccountFragment.getBinding().refresh.setRefreshing(false);
            // On success the payload goes straight to the adapter; a payload that is not a List
            // throws ClassCastException here.
            selectAccountFragment.adapter.submitList((List) ((Result.LoadStateSuccess) result2).data);
        }
    }
}
