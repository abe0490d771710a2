/*
 * Requests the tariff list as soon as it is built and publishes it as a Result in tariffsState;
 * the other four LiveData fields carry one-off events for the screen. The saved "arg_tariff_item"
 * argument is read once into tariffItem.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.presentation.personal.usage.listeners.TariffMapper;
import app.presentation.personal.usage.listeners.TariffResponseMapper;
import app.presentation.personal.usage.listeners.TariffsLoadedObserver;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import kotlin.Unit;
import ui.selection.popup.item.SelectionItem;

/**
 * The usage step: the tariffs (GET physical/user/gas/tariffs) with the one chosen before
 * ("arg_tariff_item"), and the step's events.
 */
public final class UsageInfoViewModel extends DisposingViewModel {
    public final SessionStore prefManager;
    public final NoArgSingleUseCase tariffsCase;
    public final String tariffItem;
    public final MutableLiveData<Result<List<SelectionItem>>> tariffsState = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> tariffTextEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> popupEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> nextEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> tariffNotSelectedEvent = new MutableLiveData<>();

    public UsageInfoViewModel(SavedStateHandle savedStateHandle, SessionStore prefManager, NoArgSingleUseCase tariffsCase) {
        this.prefManager = prefManager;
        this.tariffsCase = tariffsCase;
        String tariff = savedStateHandle.get("arg_tariff_item");
        // A missing argument becomes an empty string, so tariffItem is never null.
        this.tariffItem = tariff == null ? "" : tariff;
        // Runs once per ViewModel instance, so a re-created view finds the list already loaded
        // rather than starting a second request.
        loadTariffs(false);
    }

    /**
     * Loads the tariffs; showPopup opens the choice once they are there.
     */
    public final void loadTariffs(boolean showPopup) {
        // Loading is published before the request starts, so the screen sees it first.
        tariffsState.setValue(Result.LoadStateLoading.INSTANCE);
        // flatMapObservable turns the response into a stream, each element is mapped to a
        // selection item, and toList gathers them back into one list. TariffsLoadedObserver
        // receives that list along with showPopup. Any error becomes an UNEXPECTED error state
        // with no message.
        addDisposable(tariffsCase.execute().flatMapObservable(TariffResponseMapper.INSTANCE).map(TariffMapper.INSTANCE)
                .toList().subscribe(new TariffsLoadedObserver(this, showPopup),
                        error -> tariffsState.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1))));
    }
}
