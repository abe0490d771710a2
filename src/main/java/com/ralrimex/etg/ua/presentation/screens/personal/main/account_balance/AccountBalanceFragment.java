/*
 * Shows one account's balance history in a single RecyclerView fed by a ConcatAdapter: the month
 * header (pagerControls) on top and the month's payments (pagingAdapter) below it. The header's
 * arrows move one step from getViewModel().selectedPosition through viewModel.accountItems and ask
 * the view model to select that item's date. The header's retry reloads the consumption. Results
 * come back through LiveData observed on the view lifecycle: selectedItem goes to
 * BalanceChartObserver, pagingData goes to BalancePagingObserver, and each errorMessage event
 * carries an account number that opens the pay graph. The view model is fetched lazily and scoped
 * to this fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.account.balance.chart.BalanceBackClickListener;
import app.account.balance.chart.BalanceChartObserver;
import app.account.balance.chart.BalancePagingObserver;
import app.account.balance.chart.BalanceRefreshClickListener;
import app.account.balance.chart.HiltAccountBalanceFragment;
import app.payment.account.item.PaymentAccountAdapter;
import app.ui.account.chart.header.HeaderAdapter;
import app.ui.dialog.base.EventObserver;
import kotlin.Pair;
import kotlin.Unit;

/**
 * An account's balance by month: the month's figures in the header (previous and next month
 * arrows) and below them the payments made in that month, page by page; the account is paid from
 * here.
 */
public final class AccountBalanceFragment extends HiltAccountBalanceFragment {
    public static final Companion companion = new Companion();

    public final HeaderAdapter pagerControls = new HeaderAdapter(null, 1);
    public final PaymentAccountAdapter pagingAdapter = new PaymentAccountAdapter();
    public final StateViewAdapter stateView = new StateViewAdapter();
    /**
     * The order of the adapters is the order on screen, so the header always sits above the
     * payments.
     */
    public final ConcatAdapter concatAdapter = new ConcatAdapter(pagerControls, pagingAdapter);
    public AccountBalanceViewModel viewModel;

    public AccountBalanceFragment() {
        super(R.layout.fragment_account_balance);
    }

    public final AccountBalanceViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment, so the same instance comes back after the view is
            // recreated; the field only saves repeated lookups.
            viewModel = new ViewModelProvider(this).get(AccountBalanceViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BalanceBackClickListener(this));
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setAdapter(concatAdapter);
        // Both arrows work relative to the view model's current position; selectMonth drops any
        // step that would leave accountItems.
        pagerControls.onPrevMonthClick = () -> {
            selectMonth(getViewModel().selectedPosition - 1);
            return Unit.INSTANCE;
        };
        pagerControls.onNextMonthClick = () -> {
            selectMonth(getViewModel().selectedPosition + 1);
            return Unit.INSTANCE;
        };
        pagerControls.onRetryClick = () -> {
            getViewModel().loadConsumption();
            return Unit.INSTANCE;
        };
        // The state row reuses the header's retry lambda, so retrying from either place runs the
        // same loadConsumption call.
        stateView.onRetry = pagerControls.onRetryClick;
        // paying the account: its number goes to the pay screen
        view.findViewById(R.id.btn_pay).setOnClickListener(new BalanceRefreshClickListener(this));
        // The event's value is passed on unchanged as "arg_account_number"; observing on the view
        // lifecycle keeps navigation from running while the view is gone.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new EventObserver<String>(accountNumber -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_personalAccountBalance_to_personal_pay_graph,
                    BundleKt.bundleOf(new Pair<>("arg_account_number", accountNumber)));
            return Unit.INSTANCE;
        }));
        getViewModel().selectedItem.observe(getViewLifecycleOwner(), new BalanceChartObserver(this));
        getViewModel().pagingData.observe(getViewLifecycleOwner(), new BalancePagingObserver(this));
    }

    private void selectMonth(int position) {
        AccountBalanceViewModel viewModel = getViewModel();
        // Example: with 12 items at position 11, next gives 12 and is ignored; at position 0,
        // previous gives -1 and is ignored. While accountItems is empty, every step is ignored.
        if (position >= 0 && position < viewModel.accountItems.length) {
            viewModel.selectDate(viewModel.accountItems[position].date);
        }
    }

    public static final class Companion {
    }
}
