package app.ui.dialog.base;

import i0.o.f0;

import w2.r.c.j;

public class DisposingViewModel extends f0 {
    public final i2.b.w.a compositeDisposable = new i2.b.w.a();

    /**
     * Disposes every subscription that was added through addDisposable.
     */
    @Override
    public void b() {
        compositeDisposable.dispose();
    }

    public final void addDisposable(i2.b.w.b disposable) {
        j.e(disposable, "disposable");
        compositeDisposable.c(disposable);
    }
}
