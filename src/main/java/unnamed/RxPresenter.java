/*
 * Base presenter that runs RxJava Single work on a scheduler backed by a PaymentExecutor, delivers
 * results on the Android main thread, and keeps every subscription in one CompositeDisposable.
 */
package unnamed;

import java.util.Objects;

public abstract class RxPresenter {

    public final PaymentExecutor subscribeScheduler;
    public final PresenterView view;
    public final ErrorFactory navigator;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Synchronized on the presenter, so concurrent calls subscribe and add to disposables one at a
     * time.
     */
    public synchronized <Model> void subscribe(io.reactivex.Single<Model> observable, BaseObserver<Model> observer) {
        observable =
                observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.from(subscribeScheduler));
        // Fails with NullPointerException, before anything is subscribed, when the presenter has
        // no view.
        Objects.requireNonNull(view);
        observable = observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The observer is wrapped so that results arriving after the wrapper is disposed are
        // dropped.
        GuardedSubscriber guarded = new GuardedSubscriber(observer);
        observable.subscribe(guarded);
        // The composite holds the same wrapper that was subscribed, so disposing the composite
        // reaches it.
        disposables.add(guarded);
    }

    public RxPresenter(PaymentExecutor subscribeScheduler, PresenterView view, ErrorFactory navigator) {
        this.subscribeScheduler = subscribeScheduler;
        this.view = view;
        this.navigator = navigator;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
