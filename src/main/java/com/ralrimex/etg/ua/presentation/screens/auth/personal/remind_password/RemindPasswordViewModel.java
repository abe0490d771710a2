/*
 * Holds the reminder form's values, the message and per-field error streams the dialog observes,
 * the request result, and the verification action. The three strings are read from
 * SavedStateHandle under the dialog's ARG_ keys, so a dialog opened with Companion.createArguments
 * starts prefilled, and any missing key gives "".
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import app.personal.actions.SendVerificationAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

/**
 * [ViewModel] of [RemindPasswordDialog]: the phone and the new password twice, prefilled from the
 * dialog's arguments, the field errors and the state of the SMS code request.
 */
public final class RemindPasswordViewModel extends DisposingViewModel {
    public final SendVerificationAction sendVerificationCase;
    public String phone;
    public String password;
    public String passwordConfirmation;
    public final MutableLiveData<Event<List<Integer>>> messages = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> phoneError = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> newPasswordError = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> confirmationError = new MutableLiveData<>();
    /**
     * Unlike the other streams this is not wrapped in Event. LiveData gives its latest value to
     * each newly attached observer, so a re-created view sees the last result again.
     */
    public final MutableLiveData<Result> resultEvent = new MutableLiveData<>();

    public RemindPasswordViewModel(SavedStateHandle savedStateHandle, SendVerificationAction sendVerificationCase) {
        this.sendVerificationCase = sendVerificationCase;
        // get returns null for an absent key; null becomes "" so the fields never hold null.
        String phone = savedStateHandle.get(RemindPasswordDialog.ARG_PHONE);
        this.phone = phone == null ? "" : phone;
        String password = savedStateHandle.get(RemindPasswordDialog.ARG_PASSWORD);
        this.password = password == null ? "" : password;
        String passwordConfirmation = savedStateHandle.get(RemindPasswordDialog.ARG_PASSWORD_CONFIRMATION);
        this.passwordConfirmation = passwordConfirmation == null ? "" : passwordConfirmation;
    }
}
