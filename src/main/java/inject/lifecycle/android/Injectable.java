/*
 * Nests an Injector callback with one no-argument inject method.
 */
package inject.lifecycle.android;

public interface Injectable {
  interface Injector {
    void inject();
  }
}
