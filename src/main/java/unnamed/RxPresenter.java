package unnamed;

import java.util.Objects;

public abstract class RxPresenter {

    public final PaymentExecutor subscribeScheduler;
    public final PresenterView view;
    public final ErrorFactory navigator;
    public final i2.b.w.a disposables;

    /**
     * Synchronized so subscriptions from several threads are set up one at a time. Each observer
     * is wrapped in GuardedSubscriber, which drops events once disposed.
     */
    public synchronized <Model> void subscribe(i2.b.q<Model> observable, BaseObserver<Model> observer) {
        observable =
                observable
                        .n(i2.b.b0.a.a(subscribeScheduler));
        // view must be non-null before anything is subscribed.
        Objects.requireNonNull(view);
        observable = observable
                .j(i2.b.v.a.a.a());
        GuardedSubscriber guarded = new GuardedSubscriber(observer);
        observable.b(guarded);
        disposables.c(guarded);
    }

    public RxPresenter(PaymentExecutor subscribeScheduler, PresenterView view, ErrorFactory navigator) {
        this.subscribeScheduler = subscribeScheduler;
        this.view = view;
        this.navigator = navigator;
        disposables = new i2.b.w.a();
    }
}
