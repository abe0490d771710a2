package com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit;

import androidx.lifecycle.MutableLiveData;

import app.common.usecase.noarg.NoArgCompletableUseCase;
import app.personal.usecase.UpdatePersonalUserUseCase;
import app.session.Region;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import personal.profile.edit.wiring.ProfileEditErrorHandler;
import personal.profile.edit.wiring.SignOutAction;
import personal.profile.edit.wiring.SignOutErrorConsumer;

/**
 * Editing the personal profile: the save (PATCH physical/user) and its state, the field errors of
 * the checks, the chosen language, signing out and deleting the account.
 */
public final class PersonalProfileEditViewModel extends DisposingViewModel {
    /**
     * One session store, read as session by the save and as prefManager by sign-out.
     */
    public final SessionStore session;
    public final SessionStore prefManager;
    public final UpdatePersonalUserUseCase updateUserUseCase;
    public final NoArgCompletableUseCase logoutCase;
    public Region language;
    public final MutableLiveData<Result> updateState = new MutableLiveData<>();
    /**
     * The error handler posts to result: the same state as updateState.
     */
    public final MutableLiveData<Result> result = updateState;
    public final MutableLiveData<Event<Pair<?, Integer>[]>> fieldErrors = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> signOutEvent = new MutableLiveData<>();
    public Disposable deleteRequest;

    public PersonalProfileEditViewModel(SessionStore session, UpdatePersonalUserUseCase updateUserUseCase,
                                        NoArgCompletableUseCase logoutCase) {
        this.session = session;
        this.prefManager = session;
        this.updateUserUseCase = updateUserUseCase;
        this.logoutCase = logoutCase;
        this.language = session.getLanguage();
    }

    public final void signOut() {
        addDisposable(logoutCase.async().subscribe(new SignOutAction(this), new SignOutErrorConsumer(this)));
    }

    /**
     * The delete-account confirmation's action (DELETE physical/user); the deleted user's session
     * ends as a sign-out does. The dialog's confirm button and its positive listener both ask for
     * it: one request is sent.
     */
    public final void deleteAccount() {
        if (deleteRequest == null) {
            deleteRequest = updateUserUseCase.repo.personalHomeService.deleteUser().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SignOutAction(this), new ProfileEditErrorHandler(this));
            addDisposable(deleteRequest);
        }
    }
}
