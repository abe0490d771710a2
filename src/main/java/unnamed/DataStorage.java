package unnamed;

/**
 * Keeps what the gateway classes keep between calls; nothing is kept, and none is given.
 */
public interface DataStorage {
}
