/*
 * Payment transaction that carries the payee, card, bill, payer info and merchant data, with a
 * builder whose build creates a CardPaymentResult from the builder's current fields.
 */
package unnamed;

import app.bill.BillData;

public class CardPaymentResult extends BasePaymentTransaction {

    public CardPaymentResult(String payeeId, CardDetails card, BillData bill, Verify3dData payerInfo, TransactionData merchant) {
        super(payeeId, card, bill, payerInfo, merchant);
    }

    public static class CardPaymentResultBuilder extends Builder {

        public CardPaymentResultBuilder(CardPaymentResult instance) {
            super(instance);
        }

        @Override
        public Builder setCard(CardDetails card) {
            // The card is stored in the builder field directly instead of through the base setter.
            this.card = card;
            return this;
        }

        @Override
        public Builder setBill(ShopBill shopBill) {
            super.setBill(shopBill);
            return this;
        }

        @Override
        public Builder setPayerInfo(ShopBill shopBill) {
            super.setPayerInfo(shopBill);
            return this;
        }

        @Override
        public Builder setBillWithToken(ShopBill shopBill, String token) {
            // Only the token is kept; shopBill is not read, and TransactionData drops the three
            // null arguments anyway.
            merchant = new TransactionData(null, null, null, token);
            return this;
        }

        @Override
        public CardPaymentResult build() {
            return new CardPaymentResult(this.payeeId, this.card ,this.bill, this.payerInfo, this.merchant);
        }

        /**
         * Has the same effect as setPayerInfo but returns the concrete builder type, so calls
         * chain without a cast.
         */
        public CardPaymentResultBuilder withResult(ShopBill results) {
            super.setPayerInfo(results);
            return this;
        }
    }
}
