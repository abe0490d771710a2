package unnamed;

import com.velvetec.ecomsdk.data.TokenPaymentParams;

/**
 * Pays a bill with a saved card's token.
 */
public interface TokenPaymentService {
    void process(TokenPaymentTransaction transaction, TokenPaymentParams params, TokenTransferView2 view);
}
