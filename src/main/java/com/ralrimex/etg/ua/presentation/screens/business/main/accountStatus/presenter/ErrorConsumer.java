/*
 * Handles a failed chart request from loadChart by clearing the view's state, as ChartDataConsumer
 * does on success, then showing the throwable's message, which getMessage may return as null.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final AccountStatusPresenter presenter;

    public ErrorConsumer(AccountStatusPresenter accountStatusPresenter) {
        this.presenter = accountStatusPresenter;
    }

    @Override
    public final void accept(Object obj) {
        AccountStatusPresenter accountStatusPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        accountStatusPresenter.view.clearState();
        accountStatusPresenter.view.showError(th.getMessage());
    }
}
