package unnamed;

/**
 * The card saving screen's presenter.
 */
public interface SaveCardActions {
}
