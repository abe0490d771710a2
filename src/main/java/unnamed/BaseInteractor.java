package unnamed;

/**
 * Base of the gateway's data classes: the error factory their checks build errors with.
 */
public abstract class BaseInteractor {
    public final ErrorFactory errorFactory;

    public BaseInteractor(DataFetcher fetcher, DataStorage storage, ErrorFactory errorFactory) {
        this.errorFactory = errorFactory;
    }
}
