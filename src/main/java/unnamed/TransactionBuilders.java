/*
 * Picks a builder by the transaction's runtime class and seeds it from that transaction.
 */
package unnamed;

/**
 * The builder of a transaction's own kind, to take the gateway's answer into a copy of it.
 */
public final class TransactionBuilders {
    private TransactionBuilders() {
    }

    public static BasePaymentTransaction.Builder of(BasePaymentTransaction transaction) {
        // GooglePaymentTransaction is checked before CardPaymentTransaction because it extends it;
        // in the reverse order a Google Pay transaction would get a card builder, whose build
        // drops the Google Pay kind.
        if (transaction instanceof GooglePaymentTransaction) {
            return new GooglePaymentTransaction.GooglePaymentTransactionBuilder((GooglePaymentTransaction) transaction);
        } else if (transaction instanceof TokenPaymentTransaction) {
            return new TokenPaymentTransaction.TokenPaymentTransactionBuilder((TokenPaymentTransaction) transaction);
        } else if (transaction instanceof CardPaymentTransaction) {
            return new CardPaymentTransaction.CardPaymentTransactionBuilder((CardPaymentTransaction) transaction);
        } else if (transaction instanceof CardPaymentResult) {
            return new CardPaymentResult.CardPaymentResultBuilder((CardPaymentResult) transaction);
        }
        // Any other transaction is cast to CardPaymentTransaction2, and a kind outside these five
        // fails with ClassCastException.
        return new CardPaymentTransaction2.CardPaymentTransactionBuilder((CardPaymentTransaction2) transaction);
    }
}
