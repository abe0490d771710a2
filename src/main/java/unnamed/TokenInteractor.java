/*
 * Holds the dependencies for token operations. The base fetcher, storage and error factory go to
 * BaseInteractor, and the PaymentService argument named fetcher2 is kept in the field named
 * storage.
 */
package unnamed;

public class TokenInteractor extends BaseInteractor {
    public final TokenApi api;
    public final ClientHolder holder;

    public final PaymentService storage;

    public TokenInteractor(DataFetcher fetcher,
                           DataStorage storage,
                           ErrorFactory errorFactory,
                           TokenApi api,
                           ClientHolder holder,
                           PaymentService fetcher2) {
        super(fetcher, storage, errorFactory);
        this.api = api;
        this.holder = holder;
        this.storage = fetcher2;
    }

}
