/*
 * Empty marker type; ViewModelFactoryBuilder and ViewModelFactory receive it as a parameter.
 */
package inject.lifecycle.android.internal.keys;

public interface FragmentKey {}
