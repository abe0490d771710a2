package viewbinding.property;

import w2.u.f;

/**
 * Declares read access only; implementations get no setter from this interface.
 */
public interface BindingProperty<R, T extends i0.b0.a> {

    Object getValue(Object thisRef, f property);
}
