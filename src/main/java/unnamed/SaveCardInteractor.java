package unnamed;

/**
 * The card saving service as the card screen's presenter sees it.
 */
public interface SaveCardInteractor {
}
