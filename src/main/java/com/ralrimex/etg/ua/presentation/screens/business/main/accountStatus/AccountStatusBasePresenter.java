/*
 * Binds an AccountStatusScreen to the base presenter; retry is empty, so a retry request on this
 * screen reloads nothing.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class AccountStatusBasePresenter extends BasePresenter<AccountStatusScreen> implements Presenter {
    public AccountStatusBasePresenter(AccountStatusScreen screen) {
        super(screen);
    }

    @Override
    public void retry() {
    }
}
