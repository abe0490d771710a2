package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.personal.ipay.webview.IPayResult;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;

/**
 * An iPay page (checkout, a new card, wallet registration): which of them it is (the result key,
 * also the title), its url, and how it ended.
 */
public final class PersonalIPayWebViewModel extends DisposingViewModel {
    public final MutableLiveData<String> pendingAction = new MutableLiveData<>();
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<Event<IPayResult>> paymentResult = new MutableLiveData<>();

    public PersonalIPayWebViewModel(SavedStateHandle savedStateHandle) {
        pendingAction.setValue(savedStateHandle.get("arg_request_key"));
        url.setValue(savedStateHandle.get("arg_url"));
    }
}
