/*
 * LifecycleViewBindingProperty for fragments: the lifecycle owner is the fragment's view lifecycle
 * owner, so the binding's lifetime follows the fragment's view rather than the fragment. The
 * constructor hands the view-binder function to the superclass and then rejects null.
 */
package viewbinding.property;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingProperty<F extends Fragment, T extends androidx.viewbinding.ViewBinding> extends LifecycleViewBindingProperty {

    @Override
    public LifecycleOwner getLifecycleOwner(Object thisRef) {
        // Throws through the Kotlin runtime when thisRef is null.
        Intrinsics.checkNotNullParameter((Fragment)thisRef, "thisRef");
        // Unlike the activity variant, the owner comes from getViewLifecycleOwner() on the fragment, not from the
        // fragment object itself.
        LifecycleOwner lifecycleOwner = ((Fragment)thisRef).getViewLifecycleOwner();
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // this is only reached with an owner present; the check rejects null as a guard.
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "thisRef.viewLifecycleOwner");
        return lifecycleOwner;
    }

    public FragmentViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }
}
