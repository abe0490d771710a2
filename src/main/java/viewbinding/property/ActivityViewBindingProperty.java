/*
 * LifecycleViewBindingProperty for activities: the lifecycle owner is the activity itself, so the
 * binding's lifetime follows the activity. The constructor hands the view-binder function to the
 * superclass and then rejects null through the Kotlin runtime check.
 */
package viewbinding.property;

import androidx.activity.ComponentActivity;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewBindingProperty<A extends ComponentActivity, T extends androidx.viewbinding.ViewBinding> extends LifecycleViewBindingProperty {

    @Override
    public LifecycleOwner getLifecycleOwner(Object thisRef) {
        // A null thisRef passes the cast, so the following check still throws for null.
        ComponentActivity activity = (ComponentActivity) thisRef;
        Intrinsics.checkNotNullParameter(activity, "thisRef");
        return activity;
    }

    public ActivityViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        // Java requires the super call first, so the null check on viewBinder runs after the
        // superclass has received it.
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }
}
