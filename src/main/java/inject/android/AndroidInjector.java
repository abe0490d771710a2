package inject.android;

/**
 * An object that injects the members of instances of type {@code T}.
 */
public interface AndroidInjector<T> {
  void inject(T instance);

  /**
   * Creates an {@link AndroidInjector} for a given instance.
   */
  public interface Factory<T> {
    /**
     * The instance passed in is the one the returned injector serves.
     */
    AndroidInjector<T> create(T instance);
  }
}
