/*
 * Card-payment transaction type with a chaining builder. The builder starts from an existing
 * transaction and lets the caller replace the card, bill, payer info or merchant token. build then
 * creates a new CardPaymentTransaction2 from the builder's fields.
 */
package unnamed;

import java.io.Serializable;

import app.bill.BillData;

public class CardPaymentTransaction2 extends BasePaymentTransaction implements Serializable {

    public static class CardPaymentTransactionBuilder extends Builder {

        public CardPaymentTransactionBuilder(CardPaymentTransaction2 transaction) {
            super(transaction);
        }

        @Override
        public Builder setCard(CardDetails card) {
            this.card = card;
            return this;
        }

        @Override
        public Builder setBillWithToken(ShopBill bill, String token) {
            // The bill argument is ignored. Only the token is kept, as the fourth TransactionData
            // value, with the first three null.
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
        public BasePaymentTransaction build() {
            // The declared return type is the base class, so a caller that needs
            // CardPaymentTransaction2 must cast.
            return new CardPaymentTransaction2(payeeId, card, bill, payerInfo, merchant);
        }
    }

    public CardPaymentTransaction2(String payeeId, CardDetails card, BillData bill, Verify3dData payerInfo, TransactionData merchant) {
        super(payeeId, card, bill, payerInfo, merchant);
    }

    @Override
    public String toString() {
        // Prints only payeeId, card and bill; payerInfo and merchant do not appear.
        final StringBuilder sb = new StringBuilder("CardPaymentTransaction{payeeId='");
        sb.append(payeeId).append('\'').append(", card=");
        sb.append(card).append(", bill=").append(bill);
        sb.append('}');
        return sb.toString();
    }
}
