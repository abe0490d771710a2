/*
 * Lists the personal user's accounts and opens the chosen one. The adapter's click callback saves
 * the chosen account number through the view model's prefManager before opening it, and its retry
 * callback reloads the list. accountsState is handled by AccountsListObserver, error events go to
 * showError, and a selectedAccount event opens that account without saving it again. openAccount
 * puts the item on the activity-scoped PersonalMainViewModel, so screens under the same activity
 * see it, and passes the account as "arg_account".
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsAdapter;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import app.ui.dialog.base.EventObserver;
import kotlin.Unit;
import personal.select.account.wiring.AccountsListObserver;
import personal.select.account.wiring.AccountsRefreshListener;
import personal.select.account.wiring.OpenAccountListClickListener;
import personal.select.account.wiring.OpenProfileClickListener;
import personal.select.account.wiring.SelectAccountFragmentBase;

/**
 * The personal customer's accounts. Tapping one (or the stored selection, when it is still in the
 * list) opens its account view; the buttons open the profile and all of the user's applications.
 */
public final class SelectAccountFragment extends SelectAccountFragmentBase {
    public static final Companion Companion = new Companion();

    /**
     * Created once for the fragment and attached again to each new list view, so its callbacks are
     * set anew in every onViewCreated.
     */
    public final AccountsAdapter adapter = new AccountsAdapter();
    public FragmentSelectAccountBinding binding;
    public SelectAccountViewModel viewModel;

    public SelectAccountFragment() {
        super(R.layout.fragment_select_account);
    }

    /**
     * Returns null until onViewCreated has bound the view.
     */
    public final FragmentSelectAccountBinding getBinding() {
        return binding;
    }

    /**
     * Created on first use and scoped to this fragment, so the loaded accounts survive view
     * recreation.
     */
    public final SelectAccountViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SelectAccountViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentSelectAccountBinding.bind(view);
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(new AccountsRefreshListener(this));
        binding.btnProfile.setOnClickListener(new OpenProfileClickListener(this));
        binding.btnApplications.setOnClickListener(new OpenAccountListClickListener(this));
        adapter.onItemClick = item -> {
            // The number is saved before navigating, so the selection is stored even though this
            // screen is left at once.
            getViewModel().prefManager.setSelectedAccount(item.account.getAccountNumber());
            openAccount(item);
            return Unit.INSTANCE;
        };
        adapter.onRetry = () -> {
            getViewModel().loadAccounts();
            return Unit.INSTANCE;
        };
        getViewModel().accountsState.observe(getViewLifecycleOwner(), new AccountsListObserver(this));
        getViewModel().error.observe(getViewLifecycleOwner(), new EventObserver<app.ui.dialog.base.Result.ErrorState>(error -> {
            showError(error);
            return Unit.INSTANCE;
        }));
        getViewModel().selectedAccount.observe(getViewLifecycleOwner(), new EventObserver<AccountsDH>(item -> {
            openAccount(item);
            return Unit.INSTANCE;
        }));
    }

    private void openAccount(AccountsDH item) {
        // Scoped to the activity rather than this fragment, so the item stays available after this
        // fragment leaves the screen.
        new ViewModelProvider(requireActivity()).get(PersonalMainViewModel.class).selectedAccount = item;
        Bundle args = new Bundle();
        args.putParcelable("arg_account", item.account);
        NavHostFragment.findNavController(this).navigate(R.id.action_selectAccountFragment_to_personalAccountView, args);
    }

    public static final class Companion {
    }
}
