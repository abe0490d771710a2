/*
 * Pairs a PaymentApi service with the ErrorFactory used alongside it.
 */
package unnamed;

public class ApiPair {
    public final PaymentApi service;
    public final ErrorFactory helper;

    public ApiPair(PaymentApi service, ErrorFactory helper) {
        this.service = service;
        this.helper = helper;
    }
}
