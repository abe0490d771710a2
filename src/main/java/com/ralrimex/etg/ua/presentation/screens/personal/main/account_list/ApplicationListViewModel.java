/*
 * Loads the applications for one account and exposes them as a Result list state plus wrapped
 * error events. The account number comes from saved state, and loadList runs from the constructor
 * and again on retry from the fragment. The request result is split into entries, each mapped by
 * LeadsDetailsToItemMapper, and gathered into one list for ApplicationListResultConsumer. API
 * errors, timeouts and generic errors set both states here; other failures go through the
 * ErrorHandlers helpers.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import androidx.lifecycle.LiveData;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.common.errors.ErrorView;
import app.common.errors.ErrorHandlers;
import app.payment.account.domain.GetAccountDetailsUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ui.applicationlist.ApplicationListResultConsumer;
import app.ui.applicationlist.LeadsDetailsToItemMapper;
import app.ui.applicationlist.ListToObservableMapper;
import app.ui.applicationlist.item.ApplicationItem;
import app.session.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationListViewModel extends DisposingViewModel {
    /**
     * Read from arg_account_number and passed unchanged to the use case; it is null if the
     * argument is missing.
     */
    public final String accountNumber;
    public final GetAccountDetailsUseCase getLeadsInfoListCase;
    /**
     * listState and errorState are the mutable objects typed as LiveData, so observers can read
     * them but cannot set values through them.
     */
    public final LiveData<Result<List<ApplicationItem>>> listState;
    public final MutableLiveData<Result<List<ApplicationItem>>> mutableListState;
    public final SessionStore prefManager;
    public final SavedStateHandle savedStateHandle;
    public final LiveData<Event<Result.ErrorState>> errorState;
    public final MutableLiveData<Event<Result.ErrorState>> mutableErrorState;

    public ApplicationListViewModel(SavedStateHandle savedStateHandle, GetAccountDetailsUseCase getLeadsInfoListCase, SessionStore prefManager) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(getLeadsInfoListCase, "getLeadsInfoListCase");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.savedStateHandle = savedStateHandle;
        this.getLeadsInfoListCase = getLeadsInfoListCase;
        this.prefManager = prefManager;
        this.accountNumber = (String) savedStateHandle.get("arg_account_number");
        MutableLiveData<Result<List<ApplicationItem>>> listStateData = new MutableLiveData<>();
        this.mutableListState = listStateData;
        this.listState = listStateData;
        MutableLiveData<Event<Result.ErrorState>> errorStateData = new MutableLiveData<>();
        this.mutableErrorState = errorStateData;
        this.errorState = errorStateData;
        loadList();
    }

    public final void loadList() {
        // Loading is published before the request, so observers see progress on the first load and
        // on every retry.
        this.mutableListState.setValue(Result.LoadStateLoading.INSTANCE);
        // toList hands the consumer the whole mapped list as one value; if the mapper emits
        // nothing, the consumer still gets an empty list.
        io.reactivex.disposables.Disposable disposable = this.getLeadsInfoListCase.execute(this.accountNumber)
                .flatMapObservable(ListToObservableMapper.INSTANCE)
                .map(LeadsDetailsToItemMapper.INSTANCE)
                .toList()
                .subscribe(new ApplicationListResultConsumer(this), new ErrorView() {
                    @Override
                    public void showAccessDenied() {
                        // Callbacks not overridden with state changes delegate to ErrorHandlers,
                        // with this ErrorView as the receiver.
                        ErrorHandlers.showAccessDenied(this);
                    }

                    @Override
                    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // An API error raises an UNEXPECTED error event, while the list state
                        // carries the server's message with no kind set.
                        ApplicationListViewModel.this.mutableErrorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                        MutableLiveData<Result<List<ApplicationItem>>> listStateData = ApplicationListViewModel.this.mutableListState;
                        String message = error.getMessage();
                        Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
                        listStateData.setValue(new Result.ErrorState(message, null, 2));
                    }

                    @Override
                    public void showError(Throwable th) {
                        ErrorHandlers.showError(this, th);
                    }

                    @Override
                    public void showGenericError() {
                        // Generic errors put the same UNEXPECTED error into both the event and the
                        // list state.
                        ApplicationListViewModel.this.mutableErrorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                        ApplicationListViewModel.this.mutableListState.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1));
                    }

                    @Override
                    public void showNetworkError(RetrofitException retrofitException) {
                        ErrorHandlers.showNetworkError(this, retrofitException);
                    }

                    @Override
                    public void showServerError(RetrofitException retrofitException) {
                        ErrorHandlers.showServerError(this, retrofitException);
                    }

                    @Override
                    public void showTimeout() {
                        // Timeouts are reported with the NETWORK kind in both the event and the
                        // list state.
                        ApplicationListViewModel.this.mutableErrorState.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
                        ApplicationListViewModel.this.mutableListState.setValue(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1));
                    }

                    @Override
                    public void handleError(Throwable th) {
                        ErrorHandlers.handleError(this, th);
                    }

                    @Override
                    public void accept(Object o) throws Exception {
                        ErrorHandlers.accept(this, o);
                    }

                    @Override
                    public void onUpgradeRequired() {
                        ErrorHandlers.onUpgradeRequired(this);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "fun loadList() {\n       \u2026       })\n        )\n    }");
        addDisposable(disposable);
    }
}
