/*
 * Shared state of the connection-application wizard. The constructor takes the form from saved
 * state, or a new one, then loads the reference data at once. Loading is reported through
 * loadingState, and the data arrives through RegistrationDataObserver or
 * RegistrationErrorObserver. createAccount posts a Loading event to documentIdResult and sends the
 * same form object the steps edited; DocumentIdObserver and RegistrationErrorHandler take the
 * outcome. The reference lists start empty and are replaced wholesale by the setters. Several
 * loading methods are aliases of showLoading and hideLoading.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;

import java.util.List;

import app.common.usecase.arg.SingleUseCase;
import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.registration.glue.DocumentIdObserver;
import app.personal.registration.glue.RegistrationDataObserver;
import app.personal.registration.glue.RegistrationErrorHandler;
import app.personal.registration.glue.RegistrationErrorObserver;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import kotlin.collections.CollectionsKt;
import ui.selection.popup.item.SelectionItem;

/**
 * The application for a connection, shared by the wizard's steps (each step reaches it two
 * fragments up): the form being filled in, the reference lists loaded for the popups, the
 * loading state shown over the steps, and the submission with its document id.
 */
public final class PersonalApplicationRegistrationViewModel extends DisposingViewModel {
    /**
     * The one form of the application; the steps read it under four names.
     */
    public final PersonalRegistrationAccount account;
    public final PersonalRegistrationAccount applicationInfo;
    public final PersonalRegistrationAccount request;
    public final PersonalRegistrationAccount registrationAccount;
    public final NoArgSingleUseCase dataForConnectionCase;
    public final SingleUseCase registerAccountCase;
    /**
     * Every list starts empty rather than null, so readers need no null check before data arrives.
     */
    public List<SelectionItem> regions = CollectionsKt.emptyList();
    public List<SelectionItem> districts = CollectionsKt.emptyList();
    public List<SelectionItem> cities = CollectionsKt.emptyList();
    public List<SelectionItem> streets = CollectionsKt.emptyList();
    public List<SelectionItem> indexes = CollectionsKt.emptyList();
    /**
     * The tariffs, as the usage step caches them.
     */
    public List<SelectionItem> bankItems = CollectionsKt.emptyList();
    /**
     * The bases of the gas consumption.
     */
    public List<SelectionItem> documentItems = CollectionsKt.emptyList();
    public List<SelectionItem> objectTypes = CollectionsKt.emptyList();
    public List<SelectionItem> usageTypes = CollectionsKt.emptyList();
    public List<SelectionItem> operators = CollectionsKt.emptyList();
    /**
     * Loading while a request runs; LoadStateSuccess(null) marks the end with no payload.
     */
    public final MutableLiveData<Result> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Event<Result<DocumentId>>> documentIdResult = new MutableLiveData<>();

    public PersonalApplicationRegistrationViewModel(SavedStateHandle savedStateHandle,
                                                    NoArgSingleUseCase dataForConnectionCase,
                                                    SingleUseCase registerAccountCase) {
        PersonalRegistrationAccount form = savedStateHandle.get("arg_registration_account");
        // With no argument a new form is made, so account is never null.
        this.account = form == null ? new PersonalRegistrationAccount("") : form;
        // All four fields hold the same reference, so an edit made through any name is what
        // createAccount sends.
        this.applicationInfo = account;
        this.request = account;
        this.registrationAccount = account;
        this.dataForConnectionCase = dataForConnectionCase;
        this.registerAccountCase = registerAccountCase;
        // Runs once per view model instance, so moving between steps does not reload it.
        loadDataForConnection();
    }

    /**
     * The object types, usages, operators and consumption bases (OPTIONS physical/user/connection-request).
     */
    public final void loadDataForConnection() {
        // Loading is posted before subscribing, so a result that arrives at once is not covered by
        // a later Loading.
        showLoading();
        addDisposable(dataForConnectionCase.execute().subscribe(new RegistrationDataObserver(this),
                new RegistrationErrorObserver(this)));
    }

    /**
     * Sends the filled-in application (POST physical/lead/save-application-form).
     */
    public final void createAccount() {
        // The Loading event is set first for the same reason; the outcome event then replaces it.
        documentIdResult.setValue(new Event<>(Result.LoadStateLoading.INSTANCE));
        // Sends account itself, so edits made after this call are not part of the request.
        addDisposable(registerAccountCase.execute(account).subscribe(new DocumentIdObserver(this),
                new RegistrationErrorHandler(this)));
    }

    public final MutableLiveData<Event<Result<DocumentId>>> getDocumentIdResult() {
        return documentIdResult;
    }

    /**
     * The setter names differ from the fields: building types go to objectTypes, using types to
     * usageTypes, operators to operators, and consumption bases to documentItems.
     */
    public final void setBuildingTypes(List<SelectionItem> items) {
        objectTypes = items;
    }

    public final void setUsingTypes(List<SelectionItem> items) {
        usageTypes = items;
    }

    public final void setOperatorsGrm(List<SelectionItem> items) {
        operators = items;
    }

    public final void setGasConsumptionCalculateBy(List<SelectionItem> items) {
        documentItems = items;
    }

    public final void showLoading() {
        // setValue must be called on the main thread.
        loadingState.setValue(Result.LoadStateLoading.INSTANCE);
    }

    public final void hideLoading() {
        loadingState.setValue(new Result.LoadStateSuccess<>(null));
    }

    /**
     * finishLoading and postSuccess hide the progress, and postLoading shows it; each simply
     * delegates.
     */
    public final void finishLoading() {
        hideLoading();
    }

    public final void postLoading() {
        showLoading();
    }

    public final void postSuccess() {
        hideLoading();
    }
}
