/*
 * Opens the account status screen for one contract. initViews reads the parcelable "arg_contract"
 * extra from the launching intent and passes it, under the same key, to a new
 * AccountStatusFragment, which the navigator puts into fl_container_aas.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;

import app.ui.content.BaseContentActivity;

public class AccountStatusActivity extends BaseContentActivity<Object> implements AccountStatusScreen {

    public static final int placeholder;

    static {
        placeholder = 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // If the intent lacks the extra, contract is null, and the fragment still receives a
        // Bundle holding a null value for the key.
        Contract contract = (Contract) getIntent().getParcelableExtra("arg_contract");
        // Reading the field makes sure AccountStatusFragment's class is initialized
        int fragmentPlaceholder = AccountStatusFragment.placeholder;
        Bundle args = new Bundle();
        args.putParcelable("arg_contract", contract);
        AccountStatusFragment fragment = new AccountStatusFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_status;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_container_aas;
    }
}
