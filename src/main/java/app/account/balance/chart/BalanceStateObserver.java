/*
 * RxJava consumer that pushes each PagingData it receives into the view model's pagingData
 * LiveData.
 */
package app.account.balance.chart;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel;

import androidx.paging.PagingData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceStateObserver implements Consumer {
    public final AccountBalanceViewModel viewModel;

    public BalanceStateObserver(AccountBalanceViewModel accountBalanceViewModel) {
        this.viewModel = accountBalanceViewModel;
    }

    @Override
    public final void accept(Object o) {
        AccountBalanceViewModel accountBalanceViewModel = this.viewModel;
        PagingData pagingData = (PagingData) o;
        Intrinsics.checkNotNullParameter(accountBalanceViewModel, "this$0");
        // LiveData.setValue throws unless called on the main thread, so the stream feeding this
        // consumer has to deliver there.
        accountBalanceViewModel.pagingData.setValue(pagingData);
    }
}
