/*
 * Holds the profile screen's user state and starts loading as soon as it is constructed. loadUser
 * posts LoadStateLoading first, then subscribes to the user use case. Success goes to
 * ProfileUserConsumer with this view model and failure to ProfileLoadErrorHandler with userState.
 * addDisposable tracks the subscription.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.profile;

import androidx.lifecycle.MutableLiveData;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;

import app.common.usecase.noarg.NoArgCompletableUseCase;
import app.personal.profile.ProfileUserConsumer;
import app.personal.usecase.PersonalUserUseCase;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.personal.profile.ProfileLoadErrorHandler;
import kotlin.Unit;

/**
 * The personal profile: loads the user (GET physical/user) on creation, and signs out.
 */
public final class PersonalProfileViewModel extends DisposingViewModel {
    public final SessionStore sessionManager;
    public final PersonalUserUseCase userCase;
    public final NoArgCompletableUseCase logoutCase;
    public PersonalUser user;
    public final MutableLiveData<Result> userState = new MutableLiveData<>();
    public final MutableLiveData<Event<PersonalUser>> editProfileEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> logoutEvent = new MutableLiveData<>();

    public PersonalProfileViewModel(SessionStore sessionManager, PersonalUserUseCase userCase, NoArgCompletableUseCase logoutCase) {
        this.sessionManager = sessionManager;
        this.userCase = userCase;
        this.logoutCase = logoutCase;
        // Loading at construction gives the screen a state without asking; a retry calls loadUser
        // again.
        loadUser();
    }

    public final void loadUser() {
        // setValue must run on the main thread, and the loading state is set before the request so
        // observers show progress first.
        userState.setValue(Result.LoadStateLoading.INSTANCE);
        addDisposable(userCase.execute().subscribe(new ProfileUserConsumer(this), new ProfileLoadErrorHandler(userState)));
    }
}
