package com.ralrimex.etg.ua.presentation.screens.auth.personal.login;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.personal.actions.PersonalLoginAction;
import app.personal.actions.StringCompletableAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import kotlin.Unit;

/**
 * [ViewModel] of [PersonalLoginFragment]: the entered phone and password, the login state and
 * the field errors the listeners post.
 */
public final class PersonalLoginViewModel extends DisposingViewModel {
    public final PersonalLoginAction personalLoginCase;
    public final StringCompletableAction sendPersonalPushTokenCase;
    public String username = "";
    public String password = "";
    public final MutableLiveData<Result> loginResult = new MutableLiveData<>();
    public final MutableLiveData<Event<List<Integer>>> pendingIds = new MutableLiveData<>();
    /** Error flag of the phone field. */
    public final MutableLiveData<Event<Boolean>> phoneError = new MutableLiveData<>();
    /** Error flag of the password field. */
    public final MutableLiveData<Event<Boolean>> passwordError = new MutableLiveData<>();
    /** Posted when the account signed in is not a personal customer's. */
    public final MutableLiveData<Event<Unit>> navigationEvent = new MutableLiveData<>();

    public PersonalLoginViewModel(PersonalLoginAction personalLoginCase, StringCompletableAction sendPersonalPushTokenCase) {
        this.personalLoginCase = personalLoginCase;
        this.sendPersonalPushTokenCase = sendPersonalPushTokenCase;
    }
}
