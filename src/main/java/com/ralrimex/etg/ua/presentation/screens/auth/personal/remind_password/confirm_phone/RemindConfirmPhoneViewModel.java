/*
 * Holds what the password reset needs: phone, password and confirmation, read from
 * SavedStateHandle with the same literal keys RemindPasswordDialog defines, plus the code the user
 * types. Missing keys become "". emptyCodeEvent and resultState are the two streams the dialog
 * observes.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.personal.actions.ResetPasswordAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Result;

/**
 * [ViewModel] of [RemindConfirmPhoneDialog]: the phone and new password passed on by the
 * remind-password dialog, the SMS code entered, and the state of the reset request.
 */
public final class RemindConfirmPhoneViewModel extends DisposingViewModel {
    public final ResetPasswordAction repository;
    public String phone;
    public String password;
    public String passwordConfirmation;
    /**
     * Starts empty; the dialog's code watcher overwrites it on every edit.
     */
    public String code = "";
    /**
     * Typed as Object: the act of posting a value is the signal, not the value itself.
     */
    public final MutableLiveData<Object> emptyCodeEvent = new MutableLiveData<>();
    public final MutableLiveData<Result> resultState = new MutableLiveData<>();

    public RemindConfirmPhoneViewModel(SavedStateHandle savedStateHandle, ResetPasswordAction repository) {
        this.repository = repository;
        String phone = savedStateHandle.get("arg_phone");
        this.phone = phone == null ? "" : phone;
        String password = savedStateHandle.get("arg_password");
        this.password = password == null ? "" : password;
        String passwordConfirmation = savedStateHandle.get("arg_password_confirmation");
        this.passwordConfirmation = passwordConfirmation == null ? "" : passwordConfirmation;
    }
}
