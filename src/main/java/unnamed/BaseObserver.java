package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * isDisposed is true only once the stored reference equals the DISPOSED marker.
 */
public abstract class BaseObserver<T> implements io.reactivex.SingleObserver, io.reactivex.disposables.Disposable {
    public final AtomicReference<io.reactivex.disposables.Disposable> subscription = new AtomicReference<io.reactivex.disposables.Disposable>();
    public ErrorCallback callback;

    public BaseObserver() {
    }

    public BaseObserver(ErrorCallback callback) {
        this.callback = callback;
    }

    public final boolean isDisposed() {
        return subscription.get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable subscription) {
        // onStart runs only when EndConsumerHelper.setOnce returns true for the incoming subscription.
        if (io.reactivex.internal.util.EndConsumerHelper.setOnce(this.subscription, subscription, getClass())) {
            onStart();
        }
    }

    @Override
    public void onSuccess(Object o) {
        onNext((T) o);
    }

    /**
     * The answer, once it arrives.
     */
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        // Errors are always printed and then passed to callback if one was given. With the
        // no-argument constructor they are only printed.
        e.printStackTrace();
        ErrorCallback callback = this.callback;
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(subscription);
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    public void onStart() {
    }

}
