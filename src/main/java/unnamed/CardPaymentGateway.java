package unnamed;

/**
 * The gateway's commission call with its error factory.
 */
public class CardPaymentGateway {
    public final ApiPair apiPair;

    public CardPaymentGateway(ApiPair apiPair) {
        this.apiPair = apiPair;
    }
}
