/*
 * Passes onStart, onError and onNext to the wrapped BaseObserver only while this wrapper is not
 * disposed. RxPresenter subscribes this wrapper, so once it is disposed, later events never reach
 * the delegate.
 */
package unnamed;

public class GuardedSubscriber extends BaseObserver {

    public final BaseObserver delegate;

    public GuardedSubscriber(BaseObserver delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (!isDisposed()) {
            delegate.onStart();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            delegate.onError(e);
        }
    }

    @Override
    public void onNext(Object o) {
        if (!isDisposed()) {
            delegate.onNext(o);
        }
    }
}
