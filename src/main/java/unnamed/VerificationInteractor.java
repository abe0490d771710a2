package unnamed;

/**
 * The card saving service (a PaymentComponent).
 */
public interface VerificationInteractor extends SaveCardInteractor, PaymentFacade {
}
