/*
 * Chooses where the app goes after the splash screen, based on the stored session. The language is
 * read once at construction and exposed as langStore. startTimer waits 10 ms on the computation
 * scheduler and then runs SplashViewModelAction on the main thread. resolveDestination posts a
 * one-off destination Event, which SplashActivity turns into navigation. The possible destinations
 * are the three SplashDestination subclasses.
 */
package com.ralrimex.etg.ua.presentation.screens.splash;

import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.session.Region;
import app.session.SessionStore;
import app.splash.wiring.SplashViewModelAction;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * [ViewModel] for [SplashActivity].
 * Resolves user's destination.
 *
 * @param prefManager [SessionStore] for getting current type of user.
 *
 * @see SplashActivity
 *
 * @property destination indicates current destination resolved by VM.
 *
 * @property langStore returns current saved lang.
 */

public final class SplashViewModel extends DisposingViewModel {

    public SessionStore prefManager;

    public final MutableLiveData<Event<SplashDestination>> destination;

    /**
     * Captured once in the constructor, so later language changes in the store are not seen here.
     */
    public final Region langStore;

    /**
     * Runs [SplashViewModelAction] on the main thread after a 10 ms timer.
     */
    public final void startTimer() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The timer fires on the computation scheduler, and observeOn moves completion to the main
        // thread, where the action may set LiveData. Errors are only printed.
        io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableTimer(10L, unit, scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new SplashViewModelAction(this),
                        Throwable::printStackTrace
                );
        // Registered through addDisposable so that the base class holds the timer subscription.
        addDisposable(disposable);
    }

    /**
     * Resolves the destination from the user's type.
     */

    public final void resolveDestination(String resolvedLink) {
        // Ordinal 0 leads to business or auth and ordinal 1 to personal. Any other ordinal returns
        // without posting, so no navigation happens. For example, ordinal 0 with a token but no
        // company posts AuthDestination.
        int i = prefManager.getUserType().ordinal();
        if(i != 0) {
            MutableLiveData<Event<SplashDestination>> target;
            Event<SplashDestination> event;
            if(i != 1) {
                return;
            }
            target = destination;
            event = new Event<>(SplashViewModel.SplashDestination.PersonalDestination.INSTANCE);

            target.setValue(event);
        } else if(prefManager.hasAccessToken() && prefManager.hasCompany()) {
            destination.setValue(new Event<>(SplashViewModel.SplashDestination.BusinessDestination.INSTANCE));
        } else {
            destination.setValue(new Event<>(new SplashViewModel.SplashDestination.AuthDestination(resolvedLink)));
        }
    }

    public SplashViewModel(SessionStore prefManager) {
        super();

        this.prefManager = prefManager;
        this.langStore = prefManager.getLanguage();
        destination = new MutableLiveData<>();
    }

    /**
     * Destinations the splash screen can lead to.
     */

    public abstract static class SplashDestination {

        /**
         * Constructor used by the subclasses; they always pass null as the argument.
         */
        public SplashDestination(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public SplashDestination() {
        }

        public static final class BusinessDestination extends SplashDestination {

            /**
             * Carries no data, so one shared instance serves every emission; PersonalDestination
             * does the same.
             */
            public static final BusinessDestination INSTANCE = new BusinessDestination();

            public BusinessDestination() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class AuthDestination extends SplashDestination {
            /**
             * A new instance is created for each auth decision and receives the link given to
             * resolveDestination.
             */
            public AuthDestination(String resolvedLink) {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class PersonalDestination extends SplashDestination {
            public static final PersonalDestination INSTANCE = new PersonalDestination();

            public PersonalDestination() {
                super((DefaultConstructorMarker) null);
            }
        }
    }
}
