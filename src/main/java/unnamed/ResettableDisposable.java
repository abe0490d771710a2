/*
 * Base CompletableObserver that is also its own Disposable, keeping the upstream in an
 * AtomicReference. Subclasses implement onComplete and onError and may override onSubscribed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResettableDisposable implements io.reactivex.CompletableObserver, io.reactivex.disposables.Disposable {
    public final AtomicReference<io.reactivex.disposables.Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // The subclass hook onSubscribed runs only when EndConsumerHelper.setOnce returns true for the new upstream.
        if (io.reactivex.internal.util.EndConsumerHelper.setOnce(this.upstream, disposable, getClass())) {
            onSubscribed();
        }
    }

    public void onSubscribed() {
    }

    /**
     * Swaps in the DISPOSED marker and disposes the stored upstream; hasBeenDisposed compares
     * against that marker. If dispose runs before onSubscribe, setOnce disposes the later upstream
     * and onSubscribed does not run.
     */
    @Override
    public final void dispose() {
        io.reactivex.internal.disposables.DisposableHelper.dispose(this.upstream);
    }

    public final boolean hasBeenDisposed() {
        return this.upstream.get() == io.reactivex.internal.disposables.DisposableHelper.DISPOSED;
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);
}
