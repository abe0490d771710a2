package app.personal.account;

import i0.b.c.h;
import i0.o.h0_2;

public abstract class HiltPersonalMainActivity extends h implements d1.b.b.b {
    public volatile d1.b.a.c.c.a component;
    public final Object componentLock;
    public boolean injected;

    public HiltPersonalMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Both constructors register the callback, so injection happens whichever constructor
        // creates the activity.
        B3(new PersonalMainActivityInjectorCallback(this));
    }

    public HiltPersonalMainActivity(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
        B3(new PersonalMainActivityInjectorCallback(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k0() {
        // Double-checked locking. The field is volatile so another thread never sees a partly
        // built component.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new d1.b.a.c.c.a(this);
                }
            }
        }
        return this.component.k0();
    }

    @Override
    public h0_2.b D3() {
        return w0.n.a.a.Y(this);
    }
}
