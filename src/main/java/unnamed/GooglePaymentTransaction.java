/*
 * A card transaction kind for Google Pay whose builder rebuilds the same kind, so copies made
 * through it stay Google Pay payments.
 */
package unnamed;

import app.bill.BillData;

/**
 * A payment with a Google Pay token: a card payment whose cardNumber carries the token.
 */
public class GooglePaymentTransaction extends CardPaymentTransaction {

    public GooglePaymentTransaction(String payeeId, BillData billData, Verify3dData payerInfo, TransactionData merchant, String token) {
        super(payeeId, billData, payerInfo, merchant, token);
    }

    public static class GooglePaymentTransactionBuilder extends CardPaymentTransactionBuilder {
        public GooglePaymentTransactionBuilder(GooglePaymentTransaction transaction) {
            super(transaction);
        }

        @Override
        public BasePaymentTransaction build() {
            // The builder's cardNumber field goes back in as the token, which keeps the class when
            // the gateway's answer is copied in.
            return new GooglePaymentTransaction(this.payeeId, this.bill, this.payerInfo, this.merchant, this.cardNumber);
        }
    }
}
