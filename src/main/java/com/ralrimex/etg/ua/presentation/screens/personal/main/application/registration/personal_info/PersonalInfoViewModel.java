package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import kotlin.Pair;

/**
 * The personal step: the checks' outcome (the field errors, or on to the passport step).
 */
public final class PersonalInfoViewModel extends DisposingViewModel {
    public final MutableLiveData<Event<Object>> navigateEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair[]>> validationErrors = new MutableLiveData<>();
}
