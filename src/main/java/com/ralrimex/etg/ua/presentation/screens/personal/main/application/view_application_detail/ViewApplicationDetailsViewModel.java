/*
 * Loads one application by the "arg_id" argument as soon as it is built, and publishes loading,
 * the mapped row list or an error in detailsState. Both the mapper and the success consumer are
 * given this ViewModel. accountState is the event that carries an account for the copy into a new
 * application.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;

import java.util.List;

import app.applicationdetail.ApplicationDetailsMapper;
import app.applicationdetail.ListStateConsumer;
import app.applicationdetail.list.ApplicationDetailItem;
import app.common.errors.ErrorView;
import app.personal.home.profile.PersonalHomeRepository;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one application ("arg_id") and keeps it (leadsDetails) for the copy into a new one.
 */
public final class ViewApplicationDetailsViewModel extends DisposingViewModel {
    public final SessionStore prefManager;
    public final PersonalHomeRepository repository;
    public final String id;
    public LeadsDetails leadsDetails;
    public final MutableLiveData<Result<List<ApplicationDetailItem>>> detailsState = new MutableLiveData<>();
    public final MutableLiveData<Event<PersonalRegistrationAccount>> accountState = new MutableLiveData<>();

    public ViewApplicationDetailsViewModel(SavedStateHandle savedStateHandle, SessionStore prefManager, PersonalHomeRepository repository) {
        this.prefManager = prefManager;
        this.repository = repository;
        // There is no default here: an absent argument leaves id null, and it goes as is into the
        // request.
        this.id = savedStateHandle.get("arg_id");
        loadDetails();
    }

    /**
     * The loading singleton is cast through a raw Result to fit the list-typed LiveData.
     */
    @SuppressWarnings("unchecked")
    public final void loadDetails() {
        detailsState.setValue((Result) Result.LoadStateLoading.INSTANCE);
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // setValue must be called. The subscription is registered through addDisposable, and any
        // failure goes to the ErrorView below.
        addDisposable(repository.personalHomeService.getLeadDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ApplicationDetailsMapper(this))
                .subscribe(new ListStateConsumer(this), new ErrorView() {
                    @Override
                    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        // The API error keeps the server's message and no kind, while the timeout
                        // and generic cases carry only a kind, NETWORK or UNEXPECTED.
                        detailsState.setValue(new Result.ErrorState(error.getMessage(), null, 2));
                    }

                    @Override
                    public void showTimeout() {
                        detailsState.setValue(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1));
                    }

                    @Override
                    public void showGenericError() {
                        detailsState.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1));
                    }
                }));
    }
}
