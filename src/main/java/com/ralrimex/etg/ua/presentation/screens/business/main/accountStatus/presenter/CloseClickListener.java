/*
 * Closes the account-status screen on click by finishing the fragment's host activity;
 * requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final AccountStatusFragment fragment;

    public CloseClickListener(AccountStatusFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
