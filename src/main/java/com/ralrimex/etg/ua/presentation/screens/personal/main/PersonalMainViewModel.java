package com.ralrimex.etg.ua.presentation.screens.personal.main;

import androidx.lifecycle.MutableLiveData;

import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import java.util.Collections;
import java.util.List;

import app.payment.account.domain.GetAccountsUseCase;
import app.personal.account.AccountDhMapper;
import app.personal.account.AccountListMapper;
import app.personal.account.PersonalAccountsObserver;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;

/**
 * The personal main screen's activity-wide state: the user's accounts, loaded when the screen
 * opens, and the account open at the moment. PersonalAccountsObserver decides where a fresh list
 * goes: to accounts while nothing is open, to selectAccounts when the open account is gone.
 */
public final class PersonalMainViewModel extends DisposingViewModel {
    public final GetAccountsUseCase getAccountsUseCase;
    public AccountsDH selectedAccount;
    public final MutableLiveData<Event<List<AccountsDH>>> accounts = new MutableLiveData<>();
    public final MutableLiveData<Event<List<AccountsDH>>> selectAccounts = new MutableLiveData<>();

    public PersonalMainViewModel(GetAccountsUseCase getAccountsUseCase) {
        this.getAccountsUseCase = getAccountsUseCase;
        loadAccounts();
    }

    /**
     * A failed load hands on an empty list: the account list then loads and shows its own error.
     */
    public final void loadAccounts() {
        addDisposable(getAccountsUseCase.execute()
                .flatMapObservable(AccountListMapper.instance)
                .map(AccountDhMapper.instance)
                .toList()
                .subscribe(new PersonalAccountsObserver(this),
                        error -> accounts.setValue(new Event<>(Collections.emptyList()))));
    }
}
