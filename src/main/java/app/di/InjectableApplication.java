package app.di;

import com.ralrimex.etg.ua.presentation.EtgApp;

public abstract class InjectableApplication extends d1.a.e.b implements d1.b.b.b {
    public final d1.b.a.c.c.c injectorHolder =
            new d1.b.a.c.c.c(new d1.b.a.c.c.d() {
            });

    @Override
    public final Object k0() {
        return injectorHolder.k0();
    }

    @Override
    public void onCreate() {
        ((AppInjector) injectorHolder.k0()).inject((EtgApp) this);
        // Runs after injection, so the base onCreate already sees injected fields.
        super.onCreate();
    }
}
