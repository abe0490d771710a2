/*
 * Wrapper that passes start, error and subscribed callbacks to its delegate only while the wrapper
 * itself has not been disposed, so events that arrive after disposal are dropped.
 */
package unnamed;

public class GuardedObserver extends ResettableDisposable {

    public final ResettableDisposable delegate;

    public GuardedObserver(ResettableDisposable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (!hasBeenDisposed()) {
            delegate.onStart();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!hasBeenDisposed()) {
            delegate.onError(e);
        }
    }

    @Override
    public void onSubscribed() {
        if (!hasBeenDisposed()) {
            delegate.onSubscribed();
        }
    }
}
