package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * isDisposed is true only once the stored reference equals the DISPOSED marker.
 */
public abstract class BaseObserver implements i2.b.s, i2.b.w.b {
    public final AtomicReference<i2.b.w.b> subscription = new AtomicReference<i2.b.w.b>();
    public ErrorCallback callback;

    public BaseObserver() {
    }

    public BaseObserver(ErrorCallback callback) {
        this.callback = callback;
    }

    public final boolean isDisposed() {
        return subscription.get() == i2.b.z.a.c.DISPOSED;
    }

    @Override
    public final void b(i2.b.w.b subscription) {
        // onStart runs only when Q0 returns true for the incoming subscription.
        if (w0.n.a.a.Q0(this.subscription, subscription, getClass())) {
            onStart();
        }
    }

    @Override
    public abstract void e(Object o);

    @Override
    public void c(Throwable e) {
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
        i2.b.z.a.c.c(subscription);
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    public void onStart() {
    }

}
