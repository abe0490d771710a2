package unnamed;

import com.velvetec.ecomsdk.data.TokenPaymentParams;

/**
 * The saved-card payment service.
 */
public interface TokenPaymentContract extends TokenPaymentService {
}
