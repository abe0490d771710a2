/*
 * Keeps the personal registration form's four text values, which start as empty strings rather
 * than null, and the LiveData streams a screen observes. These are one Event wrapping a list of
 * integers, four per-field Boolean error events, and one request Result event. The verification
 * action comes in through the constructor and is held for the request.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.personal.actions.SendVerificationAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

/**
 * [ViewModel] of [PersonalRegistrationFragment]: the entered data, the field errors and the state
 * of the SMS code request.
 */
public final class PersonalRegistrationViewModel extends DisposingViewModel {
    public final SendVerificationAction repository;
    public String phone = "";
    public String email = "";
    public String password = "";
    public String passwordConfirmation = "";
    /**
     * Each value is wrapped in Event, and the list holds integer ids rather than text.
     */
    public final MutableLiveData<Event<List<Integer>>> validationErrors = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> phoneError = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> emailError = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> passwordError = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> passwordConfirmError = new MutableLiveData<>();
    public final MutableLiveData<Event<Result>> state = new MutableLiveData<>();

    public PersonalRegistrationViewModel(SendVerificationAction repository) {
        this.repository = repository;
    }
}
