package viewbinding.property;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import i0.l.b.m;
import i0.o.q;

import w2.r.b.l;
import w2.r.c.j;

public final class FragmentViewBindingProperty<F extends m, T extends i0.b0.a> extends LifecycleViewBindingProperty {

    @Override
    public q b(Object thisRef) {
        j.e((m)thisRef, "thisRef");
        // Unlike the activity variant, the owner comes from e4 on the fragment, not from the
        // fragment object itself.
        q lifecycleOwner = ((m)thisRef).e4();
        j.d(lifecycleOwner, "thisRef.viewLifecycleOwner");
        return lifecycleOwner;
    }

    public FragmentViewBindingProperty(l viewBinder) {
        super(viewBinder);
        j.e(viewBinder, "viewBinder");
    }
}
