package viewbinding.property;

import androidx.activity.ComponentActivity;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import i0.o.q;

import w2.r.b.l;
import w2.r.c.j;

/**
 * Binding property whose lifecycle owner is the host activity itself.
 */
public final class ActivityViewBindingProperty<A extends ComponentActivity, T extends i0.b0.a> extends LifecycleViewBindingProperty {

    @Override
    public q b(Object thisRef) {
        // The activity serves directly as the lifecycle owner; no separate owner is looked up.
        ComponentActivity activity = (ComponentActivity) thisRef;
        j.e(activity, "thisRef");
        return activity;
    }

    public ActivityViewBindingProperty(l viewBinder) {
        super(viewBinder);
        j.e(viewBinder, "viewBinder");
    }
}
