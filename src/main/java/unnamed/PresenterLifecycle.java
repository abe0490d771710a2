package unnamed;

/**
 * A presenter that follows its screen's life.
 */
public interface PresenterLifecycle {
}
