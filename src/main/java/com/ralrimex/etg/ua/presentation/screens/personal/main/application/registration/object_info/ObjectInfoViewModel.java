/*
 * Drives the object step of registration: it fetches data for an EIC code through the use case and
 * checks the area field. loadObjectInfo marks the chosen stream as loading, then subscribes with
 * GrmResponseSubscriber for success and GrmErrorView for failure. Both get the same flag and this
 * view model, so their results reach the same stream. validateObjectArea reports through its
 * returned flag, the caller's error set and the validationState stream, and the nested classes are
 * the event and state types these carry.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.GrmResponse;

import androidx.lifecycle.MutableLiveData;

import java.util.Set;

import app.personal.usecase.EicCodeUseCase;
import app.objectinfo.listeners.GrmResponseSubscriber;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.session.SessionStore;

public final class ObjectInfoViewModel extends DisposingViewModel {

    public final EicCodeUseCase getOperatorGrmCase;

    public final SessionStore prefManager;

    /**
     * Holds only the subscription from the latest loadObjectInfo call; a later call overwrites it,
     * though each subscription is still handed to addDisposable.
     */
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Two result streams let two lookups run without mixing their results; which one a lookup uses
     * depends only on its counterFlag.
     */
    public final MutableLiveData<Event<Result<GrmResponse>>> grmResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Result<GrmResponse>>> grmResultAlt = new MutableLiveData<>();
    /**
     * Written with postValue, so area validation may run off the main thread, unlike
     * loadObjectInfo.
     */
    public final MutableLiveData<Event<ObjectInfoViewEvent>> validationState = new MutableLiveData<>();

    public ObjectInfoViewModel(SessionStore prefManager, EicCodeUseCase getOperatorGrmCase) {
        this.prefManager = prefManager;
        this.getOperatorGrmCase = getOperatorGrmCase;
    }

    /**
     * Loads object info using EIC code.
     * <b>Note</b>: the 2nd argument selects the live data that receives the loading state
     * and the result: {@code true} for {@link #grmResultAlt}, {@code false} for {@link #grmResult}
     *
     * @param eicCode     EIC code of the object
     * @param counterFlag have to be {@code true} if the result should go to {@link #grmResultAlt}
     */
    public final void loadObjectInfo(String eicCode, boolean counterFlag) {
        MutableLiveData<Event<Result<GrmResponse>>> result = counterFlag ? grmResultAlt : grmResult;
        // Set with setValue before subscribing, so this must run on the main thread, and observers
        // see loading before any result.
        result.setValue(new Event<>(Result.LoadStateLoading.INSTANCE));
        disposable = getOperatorGrmCase.execute(eicCode)
                .subscribe(new GrmResponseSubscriber(counterFlag, this),
                        new GrmErrorView(counterFlag, this));
        if (disposable != null) {
            addDisposable(disposable);
        }
    }

    /**
     * Only an empty string fails. "" returns true, adds the area message id to errors and posts
     * ShowAreaError, while "12" or " " returns false and leaves errors untouched. A null area
     * throws NullPointerException, and two calls on an empty area add the id once but post the
     * event twice.
     */
    public final boolean validateObjectArea(String objectArea, Set<Integer> errors) {
        boolean invalid = false;
        if (objectArea.length() == 0) {
            invalid = true;
            errors.add(R.string.application_form_error_object_square);
            validationState.postValue(
                    new Event<>(ObjectInfoViewEvent.ShowAreaError.INSTANCE));
        }
        return invalid;
    }

    /**
     * What the object step's checks tell the screen. The checks name their outcomes (empty or
     * incorrect EIC, valid, validation pending, the set of messages); the screen reacts by kind
     * (mark the EIC, mark the area, go on to the address, show the messages).
     */
    public abstract static class ObjectInfoViewEvent {
        /**
         * A non-final parent of EmptyEicCode and IncorrectEicCode, so one instanceof check covers
         * both EIC error kinds.
         */
        public static class ShowEicError extends ObjectInfoViewEvent {
        }

        public static final class EmptyEicCode extends ShowEicError {
            public static final EmptyEicCode INSTANCE = new EmptyEicCode();
        }

        public static final class IncorrectEicCode extends ShowEicError {
            public static final IncorrectEicCode INSTANCE = new IncorrectEicCode();
        }

        /**
         * Has no shared INSTANCE, so a sender must create one with new.
         */
        public static final class EicNotFound extends ObjectInfoViewEvent {
        }

        public static final class ShowAreaError extends ObjectInfoViewEvent {
            public static final ShowAreaError INSTANCE = new ShowAreaError();
        }

        public static class NavigateToAddress extends ObjectInfoViewEvent {
        }

        public static final class Valid extends NavigateToAddress {
            public static final Valid INSTANCE = new Valid();
        }

        public static class Nothing extends ObjectInfoViewEvent {
        }

        public static final class EicValidationPending extends Nothing {
            public static final EicValidationPending INSTANCE = new EicValidationPending();
        }

        public static class ShowMessage extends ObjectInfoViewEvent {
            public final Iterable<Integer> message;

            public ShowMessage(Iterable<Integer> message) {
                this.message = message;
            }
        }

        /**
         * Keeps the given set itself, not a copy, so later changes to that set show through
         * message.
         */
        public static final class Errors extends ShowMessage {
            public Errors(java.util.Set<Integer> messages) {
                super(messages);
            }
        }
    }

    /**
     * A state family parallel to ObjectInfoViewEvent, made of five singletons for fixed states
     * plus Errors, which keeps the passed set of message ids as is.
     */
    public abstract static class ValidationState {
        public static final class Idle extends ValidationState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Valid extends ValidationState {
            public static final Valid INSTANCE = new Valid();
        }

        public static final class Pending extends ValidationState {
            public static final Pending INSTANCE = new Pending();
        }

        public static final class Invalid extends ValidationState {
            public static final Invalid INSTANCE = new Invalid();
        }

        public static final class EmptyArea extends ValidationState {
            public static final EmptyArea INSTANCE = new EmptyArea();
        }

        public static final class Errors extends ValidationState {
            public final Set<Integer> errors;

            public Errors(Set<Integer> errors) {
                this.errors = errors;
            }
        }
    }
}
