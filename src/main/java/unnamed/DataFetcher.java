package unnamed;

/**
 * Reads what the gateway classes keep between calls; nothing is kept, and none is given.
 */
public interface DataFetcher {
}
