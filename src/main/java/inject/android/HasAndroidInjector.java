package inject.android;

/**
 * DaggerAppCompatActivity requires its Application to implement this, or onCreate throws.
 */
public interface HasAndroidInjector {
  /** Returns an {@link AndroidInjector} for {@code this}. */
  AndroidInjector<Object> androidInjector();
}
