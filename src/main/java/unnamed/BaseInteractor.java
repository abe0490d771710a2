package unnamed;

/**
 * Base of the gateway's data classes: the error factory their checks build errors with.
 */
public abstract class BaseInteractor {
    public final DataFetcher fetcher;
    public final DataStorage storage;
    public final ErrorFactory errorFactory;

    public BaseInteractor(DataFetcher fetcher, DataStorage storage, ErrorFactory errorFactory) {
        this.fetcher = fetcher;
        this.storage = storage;
        this.errorFactory = errorFactory;
    }
}
