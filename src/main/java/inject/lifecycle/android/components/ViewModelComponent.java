/*
 * Empty marker interface; it declares no methods for implementers.
 */
package inject.lifecycle.android.components;

public interface ViewModelComponent {}
