/*
 * Declares getValue(thisRef, property), the delegate read for a Kotlin property.
 */
package viewbinding.property;

import kotlin.reflect.KProperty;

public interface BindingProperty<R, T extends androidx.viewbinding.ViewBinding> {

    Object getValue(Object thisRef, KProperty property);
}
