package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;

/**
 * The 3-D Secure step: the model handed in ("arg_3d_secure_model"), and the model with the bank's
 * PaRes once the bank page returns it.
 */
public final class D3SecureViewModel extends DisposingViewModel {
    public final MutableLiveData<D3SecureModel> modelLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<D3SecureModel>> navigationEvent = new MutableLiveData<>();

    public D3SecureViewModel(SavedStateHandle savedStateHandle) {
        modelLiveData.setValue(savedStateHandle.get("arg_3d_secure_model"));
    }
}
