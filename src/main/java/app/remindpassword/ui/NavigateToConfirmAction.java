/*
 * Completion callback for the verification-code request. It posts a Result.Success to resultEvent,
 * and the Success branch of RemindPasswordStateObserver navigates onward.
 */
package app.remindpassword.ui;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;

import app.ui.dialog.base.Result;

import io.reactivex.functions.Action;

public final class NavigateToConfirmAction implements Action {
    public final RemindPasswordViewModel viewModel;

    public NavigateToConfirmAction(RemindPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        RemindPasswordViewModel viewModel = this.viewModel;
        // The request yields no value, so a bare Object fills the Success payload.
        viewModel.resultEvent.setValue(new Result.Success<>(new Object()));
    }
}
