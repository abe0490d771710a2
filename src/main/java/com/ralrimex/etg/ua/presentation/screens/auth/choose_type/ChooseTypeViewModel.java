package com.ralrimex.etg.ua.presentation.screens.auth.choose_type;

import androidx.lifecycle.MutableLiveData;

import app.locale.AccountType;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;

/**
 * [ViewModel] of [ChooseTypeFragment]: holds the chosen customer type until Continue, and the
 * events that route to personal login, onboarding or the business sign-in.
 */
public final class ChooseTypeViewModel extends DisposingViewModel {
    public final SessionStore storage;
    public AccountType userType = AccountType.PRIVATE;
    public final MutableLiveData<Event<Object>> privateEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> privateOnBoardingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> companyEvent = new MutableLiveData<>();

    public ChooseTypeViewModel(SessionStore storage) {
        this.storage = storage;
    }
}
