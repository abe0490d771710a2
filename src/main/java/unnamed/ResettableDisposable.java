package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResettableDisposable implements i2.b.c, i2.b.w.b {
    public final AtomicReference<i2.b.w.b> upstream = new AtomicReference<>();

    @Override
    public final void b(i2.b.w.b disposable) {
        // The subclass hook onSubscribed runs only when Q0 returns true for the new upstream.
        if (w0.n.a.a.Q0(this.upstream, disposable, getClass())) {
            onSubscribed();
        }
    }

    public void onSubscribed() {
    }

    @Override
    public final void dispose() {
        i2.b.z.a.c.c(this.upstream);
    }

    /**
     * Before b() is called the reference holds null, so this stays false until dispose().
     */
    public final boolean hasBeenDisposed() {
        return this.upstream.get() == i2.b.z.a.c.DISPOSED;
    }

    @Override
    public abstract void a();

    @Override
    public abstract void c(Throwable th);
}
