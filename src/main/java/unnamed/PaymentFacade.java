package unnamed;

/**
 * The card saving service as the code screen's presenter sees it.
 */
public interface PaymentFacade {
}
