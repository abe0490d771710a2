/*
 * Builds and publishes the account list for a selection screen. The constructor either shows the
 * items handed over through the saved state or starts loadAccounts. loadAccounts emits a loading
 * state, fetches accounts through the use case, maps each one to an AccountsDH item and hands the
 * finished list to SelectedAccountObserver. Failures reported to the inline ErrorView go to two
 * places: a one-off error Event in errorState and an error state in accounts, so observers of
 * accountsState and error see the same failure. Every write uses LiveData.setValue, so
 * construction and all callbacks must run on the main thread.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt;

import androidx.lifecycle.LiveData;

import app.payment.account.domain.GetAccountsUseCase;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.session.SessionStore;
import personal.select.account.wiring.AccountToItemMapper;
import personal.select.account.wiring.ListToSingleMapper;
import personal.select.account.wiring.SelectedAccountObserver;

import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter.AccountsDH;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the list of personal accounts.
 *
 * The items passed in the saved state under "arg_account_items" are shown as they are.
 * If there are none, they are loaded from [GetAccountsUseCase].
 *
 * [accounts] holds the current state of the list.
 * [accountsState] exposes [accounts] to clients as LiveData.
 *
 * @see Result
 */

public final class SelectAccountViewModel extends DisposingViewModel{
    public final SessionStore prefManager;

    /**
     * Holds the list state. It moves from loading to success or error, and each loadAccounts call
     * replaces it again.
     */
    public final MutableLiveData<Result<List<AccountsDH>>> accounts;
    /**
     * Same object as accounts, typed as read-only LiveData so clients cannot set values on it.
     */
    public final LiveData<Result<List<AccountsDH>>> accountsState;

    /**
     * Error signals wrapped in Event, kept apart from the list state; error is this same object
     * exposed read-only.
     */
    public final MutableLiveData<Event<Result.ErrorState>> errorState;
    public final LiveData<Event<Result.ErrorState>> error;

    public final MutableLiveData<Event<AccountsDH>> selectedAccount;

    public final GetAccountsUseCase personalAccountCase;

    public SelectAccountViewModel(
            SavedStateHandle savedStateHandle,
            SessionStore prefManager,
            GetAccountsUseCase getPersonalAccountCase
    ) {
        this.prefManager = prefManager;
        this.personalAccountCase = getPersonalAccountCase;
        accounts = new MutableLiveData<>();
        accountsState = accounts;
        errorState = new MutableLiveData<>();
        error = errorState;
        selectedAccount = new MutableLiveData<>();

        // The cast is unchecked, so the value stored under this key is assumed to be a List of
        // AccountsDH.
        List<AccountsDH> savedStateItems = (List<AccountsDH>)savedStateHandle.get("arg_account_items");

        // A missing key is treated like an empty list, so both cases load from the network. With
        // no argument passed, observers see Loading and then the fetched items.
        if(savedStateItems==null){
            savedStateItems= EmptyList.INSTANCE;
        }
        if (savedStateItems.isEmpty()) {
            loadAccounts();
        } else {
            // Non-empty saved items skip both the loading state and the fetch.
            accounts.setValue(new Result.LoadStateSuccess<>(savedStateItems));
        }
    }


    public final void loadAccounts(){
        // Loading is set before subscribing, so it always comes before the success or error state
        // this subscription produces.
        accounts.setValue(Result.LoadStateLoading.INSTANCE);
        // execute() yields a single list. flatMapObservable with ListToSingleMapper turns it into
        // a stream, AccountToItemMapper maps each element to an item, and toList gathers the items
        // back into one list in emission order.
        io.reactivex.disposables.Disposable disposable = personalAccountCase
                .execute()
                .flatMapObservable(ListToSingleMapper.INSTANCE)
                .map(AccountToItemMapper.INSTANCE)
                .toList()
                .subscribe(
                        new SelectedAccountObserver(this),
                        new ErrorView() {
                            @Override
                            public void showUnexpectedError(Error error){
                                // Unexpected errors raise an UNEXPECTED event, while the list
                                // state keeps the error's message and no kind.
                                errorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED,1)));
                                accounts.setValue(new Result.ErrorState(error.getMessage(),null,2));
                            }

                            @Override
                            public void showTimeout() {
                                // Timeouts are marked NETWORK in both the event and the list
                                // state.
                                errorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK,1)));
                                accounts.setValue(new Result.ErrorState(null, Result.ErrorKind.NETWORK,1));
                            }

                            @Override
                            public void showGenericError() {
                                // Generic errors are marked UNEXPECTED in both outputs and carry
                                // no message.
                                errorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED,1)));
                                accounts.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED,1));
                            }

                            @Override
                            public void onThrowable(Throwable e) {
                                // The remaining callbacks delegate to ErrorHandlers and pass this
                                // handler, so ErrorHandlers can reach the show methods above.
                                ErrorHandlers.onThrowable(this, e);
                            }

                            @Override
                            public void onRetrofitError(RetrofitException e) {
                                ErrorHandlers.onRetrofitError(this, e);
                            }

                            @Override
                            public void showServerError() {
                                ErrorHandlers.showServerError(this);
                            }

                            @Override
                            public void handleRetrofitError(RetrofitException e) {
                                ErrorHandlers.handleRetrofitError(this, e);
                            }

                            @Override
                            public void handleThrowable(Throwable e) {
                                ErrorHandlers.handleThrowable(this, e);
                            }

                            @Override
                            public void accept(Object o) throws Exception {
                                ErrorHandlers.accept(this, o);
                            }

                            @Override
                            public void showDefaultError() {
                                ErrorHandlers.showDefaultError(this);
                            }
                        }
                );
        // Registers the subscription with the base view model. A second loadAccounts call adds
        // another subscription; it does not replace the first.
        addDisposable(disposable);
    }
}
