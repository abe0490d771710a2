/*
 * Payment transaction that adds a saved-card token string to the base transaction. Its builder
 * starts from an existing TokenPaymentTransaction and carries that token over. The card, bill,
 * payer info or merchant token can be replaced before build creates the new transaction.
 */
package unnamed;

import app.bill.BillData;

public class TokenPaymentTransaction extends BasePaymentTransaction {

    public static class TokenPaymentTransactionBuilder extends Builder {

        public String token;

        public TokenPaymentTransactionBuilder(TokenPaymentTransaction transaction) {
            super(transaction);
            // There is no setter method for the token, so a built transaction keeps the source
            // token unless the public field is written directly.
            token = transaction.token;
        }

        @Override
        public Builder setCard(CardDetails card) {
            this.card = card;
            return this;
        }

        @Override
        public Builder setBillWithToken(ShopBill bill, String token) {
            // The bill argument is not used. merchant becomes a TransactionData holding only this
            // token, which is separate from the token field.
            this.merchant = new TransactionData(null, null, null, token);
            return this;
        }

        @Override
        public Builder setBill(ShopBill bill) {
            super.setBill(bill);
            return this;
        }

        @Override
        public Builder setPayerInfo(ShopBill payerInfo) {
            super.setPayerInfo(payerInfo);
            return this;
        }

        @Override
        public TokenPaymentTransaction build() {
            // Unlike the card builder, this returns the concrete TokenPaymentTransaction type.
            return new TokenPaymentTransaction(payeeId, card, bill, payerInfo, merchant, token);
        }
    }

    public final String token;

    public TokenPaymentTransaction(String payeeId, CardDetails card, BillData bill, Verify3dData payerInfo, TransactionData merchant, String token) {
        super(payeeId, card, bill, payerInfo, merchant);
        this.token = token;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TokenPaymentTransaction{token='");
        sb.append(token).append('\'');
        sb.append('}');
        // The base class's text follows the closing brace, giving
        // TokenPaymentTransaction{token='t'} followed by whatever super.toString returns.
        sb.append(super.toString());
        return sb.toString();
    }
}
