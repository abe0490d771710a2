/*
 * Holds the inputs of a registration whose phone code is being confirmed, plus the collaborators
 * used to register and to read accounts and session data. Phone, email, password and its
 * confirmation are read from SavedStateHandle under fixed keys, and any missing key becomes an
 * empty string, so these fields start non-null. The code starts empty and is overwritten by the
 * dialog on each edit. Two LiveData fields carry state and empty-code signals to an observer.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone;

import app.personal.actions.PersonalRegistrationAction;
import app.payment.account.domain.GetAccountsUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Result;
import app.session.SessionStore;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationConfirmPhoneViewModel extends DisposingViewModel {
    public final GetAccountsUseCase personalUserAccountsCase;
    public final PersonalRegistrationAction registerCase;
    public final SessionStore prefManager;
    public String phone;
    public String email;
    public String password;
    public String passwordConfirmation;
    public String code;
    /**
     * Registration outcome observed by the dialog; it has no value until something posts one.
     */
    public final MutableLiveData<Result<Boolean>> viewState;
    /**
     * Signal observed by the dialog for an empty code; it has no value until something posts one.
     */
    public final MutableLiveData<Object> emptyCodeEvent;

    public RegistrationConfirmPhoneViewModel(SavedStateHandle savedStateHandle, PersonalRegistrationAction registerCase, GetAccountsUseCase getPersonalUserAccountsCase, SessionStore prefManager) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(registerCase, "registerCase");
        Intrinsics.checkNotNullParameter(getPersonalUserAccountsCase, "getPersonalUserAccountsCase");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.registerCase = registerCase;
        this.personalUserAccountsCase = getPersonalUserAccountsCase;
        this.prefManager = prefManager;
        // The cast is unchecked here, so a non-String value stored under this key throws
        // ClassCastException on this line.
        String str = (String) savedStateHandle.get("arg_phone");
        this.phone = str == null ? "" : str;
        String str2 = (String) savedStateHandle.get("arg_email");
        this.email = str2 == null ? "" : str2;
        String str3 = (String) savedStateHandle.get("arg_password");
        this.password = str3 == null ? "" : str3;
        String str4 = (String) savedStateHandle.get("arg_password_confirmation");
        this.passwordConfirmation = str4 == null ? "" : str4;
        // Stays empty until the first afterTextChanged call from the dialog's code input.
        this.code = "";
        this.viewState = new MutableLiveData<>();
        this.emptyCodeEvent = new MutableLiveData<>();
    }
}
