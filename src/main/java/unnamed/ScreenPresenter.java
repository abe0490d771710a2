package unnamed;

/**
 * The presenter of a code screen.
 */
public interface ScreenPresenter {
}
