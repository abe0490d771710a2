/*
 * Same contract as BuilderProvider: build returns a ViewModelFactoryBuilder.
 */
package inject.lifecycle.android.internal.factory;

public interface BuilderSupplier {
  ViewModelFactoryBuilder build();
}
