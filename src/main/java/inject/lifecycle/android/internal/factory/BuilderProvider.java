/*
 * Hands out a ViewModelFactoryBuilder through its single build method.
 */
package inject.lifecycle.android.internal.factory;

public interface BuilderProvider {
  ViewModelFactoryBuilder build();
}
