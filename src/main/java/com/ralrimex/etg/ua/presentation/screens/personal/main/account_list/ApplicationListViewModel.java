package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import androidx.lifecycle.LiveData;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import i0.o.c0;
import i0.o.w;

import java.util.List;

import app.common.errors.ErrorView;
import app.client.core.layers.data.base.ErrorViewDefaults;
import app.payment.account.domain.GetAccountDetailsUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ui.applicationlist.ApplicationListResultConsumer;
import app.ui.applicationlist.LeadsDetailsToItemMapper;
import app.ui.applicationlist.ListToObservableMapper;
import app.ui.applicationlist.item.ApplicationItem;
import app.session.SessionStore;

import w2.r.c.j;

/**
 * Loads the account's applications and exposes them as list state, plus one-shot error events for
 * messages.
 */
public final class ApplicationListViewModel extends DisposingViewModel {
    public final String accountNumber;
    public final GetAccountDetailsUseCase getLeadsInfoListCase;
    public final LiveData<Result<List<ApplicationItem>>> listState;
    public final w<Result<List<ApplicationItem>>> mutableListState;
    public final SessionStore prefManager;
    public final c0 savedStateHandle;
    public final LiveData<Event<Result.ErrorState>> errorState;
    public final w<Event<Result.ErrorState>> mutableErrorState;

    public ApplicationListViewModel(c0 savedStateHandle, GetAccountDetailsUseCase getLeadsInfoListCase, SessionStore prefManager) {
        j.e(savedStateHandle, "savedStateHandle");
        j.e(getLeadsInfoListCase, "getLeadsInfoListCase");
        j.e(prefManager, "prefManager");
        this.savedStateHandle = savedStateHandle;
        this.getLeadsInfoListCase = getLeadsInfoListCase;
        this.prefManager = prefManager;
        // May be null when the argument is missing. It is passed to the use case unchanged.
        this.accountNumber = (String) savedStateHandle.a_4.get("arg_account_number");
        w<Result<List<ApplicationItem>>> listStateData = new w<>();
        this.mutableListState = listStateData;
        this.listState = listStateData;
        w<Event<Result.ErrorState>> errorStateData = new w<>();
        this.mutableErrorState = errorStateData;
        this.errorState = errorStateData;
        // The first load starts as soon as the view model is built, before any observer attaches.
        loadList2();
    }

    public final void loadList2() {
        // Loading is set before the request, so a retry clears any earlier error state.
        this.mutableListState.j(Result.LoadStateLoading.INSTANCE);
        i2.b.w.b disposable = this.getLeadsInfoListCase.execute(this.accountNumber)
                .h(ListToObservableMapper.INSTANCE)
                .k(LeadsDetailsToItemMapper.INSTANCE)
                .r()
                .l(new ApplicationListResultConsumer(this), new ErrorView() {
                    @Override
                    public void showAccessDenied() {
                        ErrorViewDefaults.showAccessDenied(this);
                    }

                    @Override
                    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        j.e(error, "error");
                        // Each handled failure sets two things: a one-shot event for the message
                        // and a list state for the screen.
                        ApplicationListViewModel.this.mutableErrorState.j(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                        w<Result<List<ApplicationItem>>> listStateData = ApplicationListViewModel.this.mutableListState;
                        String message = error.getMessage();
                        j.d(message, "error.getMessage()");
                        // API errors put the server's message into the list state rather than a
                        // fixed error kind.
                        listStateData.j(new Result.ErrorState(message, null, 2));
                    }

                    @Override
                    public void showError(Throwable th) {
                        ErrorViewDefaults.showError(this, th);
                    }

                    @Override
                    public void showGenericError() {
                        // Generic failures are reported as UNEXPECTED in both places.
                        ApplicationListViewModel.this.mutableErrorState.j(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                        ApplicationListViewModel.this.mutableListState.j(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1));
                    }

                    @Override
                    public void showNetworkError(RetrofitException retrofitException) {
                        ErrorViewDefaults.showNetworkError(this, retrofitException);
                    }

                    @Override
                    public void showServerError(RetrofitException retrofitException) {
                        ErrorViewDefaults.showServerError(this, retrofitException);
                    }

                    @Override
                    public void showTimeout() {
                        // Timeouts are reported as NETWORK in both places.
                        ApplicationListViewModel.this.mutableErrorState.j(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
                        ApplicationListViewModel.this.mutableListState.j(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1));
                    }

                    @Override
                    public void handleError(Throwable th) {
                        ErrorViewDefaults.handleError(this, th);
                    }

                    @Override
                    public void j(Object o) throws Exception {
                        ErrorViewDefaults.accept(this, o);
                    }

                    @Override
                    public void onUpgradeRequired() {
                        ErrorViewDefaults.onUpgradeRequired(this);
                    }
                });
        j.d(disposable, "fun loadList() {\n       \u2026       })\n        )\n    }");
        // Every call adds a new subscription. A retry while a load is running leaves both active,
        // and either may set the final state.
        addDisposable(disposable);
    }
}
