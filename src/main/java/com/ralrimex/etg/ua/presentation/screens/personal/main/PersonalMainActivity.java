/*
 * Creates PersonalMainViewModel. On its accounts event it installs a NavHostFragment for
 * nav_personal with the accounts as start arguments, but only when the container is empty, so a
 * host restored by the FragmentManager is kept. The selectAccounts event clears the selected
 * account and navigates to the select-account screen with the new list. onActivityResult passes
 * the Google Pay request's result to the current destination when it is a PayFragment.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import java.util.ArrayList;
import java.util.List;

import app.personal.account.HiltPersonalMainActivity;
import app.ui.dialog.base.EventObserver;
import kotlin.Unit;

/**
 * The personal customer's main screen: the navigation host of nav_personal. It starts with the
 * account list once PersonalMainViewModel has loaded the accounts, and goes back to it when the
 * open account is no longer among them. Google Pay's answer goes on to the pay screen.
 */
public final class PersonalMainActivity extends HiltPersonalMainActivity {
    /**
     * Set in onCreate; it is null before that.
     */
    public PersonalMainViewModel viewModel;

    public PersonalMainActivity() {
        super(R.layout.activity_personal_main);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalMainActivity.class);
    }

    /**
     * The same intent as createIntent.
     */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PersonalMainViewModel.class);
        viewModel.accounts.observe(this, new EventObserver<List<AccountsDH>>(accounts -> {
            // After recreation the FragmentManager restores the old host into the container, so
            // this check stops a second host being added over it.
            if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                NavHostFragment host = NavHostFragment.create(R.xml.nav_personal, argAccountItems(accounts));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, host)
                        .setPrimaryNavigationFragment(host)
                        .commitNow();
            }
            return Unit.INSTANCE;
        }));
        viewModel.selectAccounts.observe(this, new EventObserver<List<AccountsDH>>(accounts -> {
            // Cleared before navigating, so no stale account stays selected while the list is
            // shown.
            viewModel.selectedAccount = null;
            NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (host != null) {
                host.getNavController().navigate(R.id.selectAccountFragment, argAccountItems(accounts),
                        new NavOptions.Builder().setPopUpTo(R.id.selectAccountFragment, true).build());
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * The Google Pay sheet answers the activity (AutoResolveHelper, PayFragment.REQUEST_GOOGLE_PAY):
     * the pay screen on show gets the answer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes stop after super.
        if (requestCode == PayFragment.REQUEST_GOOGLE_PAY) {
            NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            // The host's child primary navigation fragment is its current destination, or null if
            // no host exists.
            Fragment screen = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (screen instanceof PayFragment) {
                screen.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private static Bundle argAccountItems(List<AccountsDH> accounts) {
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList of Parcelable, so the list is copied into one,
        // and AccountsDH must be Parcelable.
        args.putParcelableArrayList("arg_account_items", new ArrayList<>(accounts));
        return args;
    }
}
