package unnamed;

import java.io.Serializable;

import app.bill.BillData;

/**
 * One payment as it goes through the gateway: the payee, the card, the bill (amount, commission
 * and, once answered, its status and receipt), the 3-D Secure data (payerInfo) and the merchant's
 * order data. The activities hand it from screen to screen under "TRANSACTION".
 */
public abstract class BasePaymentTransaction implements Serializable {
    public final String payeeId;
    public final CardDetails card;
    public final BillData bill;
    public final Verify3dData payerInfo;
    public final TransactionData merchant;

    public BasePaymentTransaction(String payeeId, CardDetails card, BillData bill, Verify3dData payerInfo, TransactionData merchant) {
        this.payeeId = payeeId;
        this.card = card;
        this.bill = bill;
        this.payerInfo = payerInfo;
        this.merchant = merchant;
    }

    public CardDetails getCard() {
        return card;
    }

    @Override
    public String toString() {
        return "BasePaymentTransaction{payeeId='" + payeeId + '\'' + ", card=" + card + ", bill=" + bill
                + ", payerInfo=" + payerInfo + '}';
    }

    /**
     * Copies a transaction and takes the gateway's answer into the copy.
     */
    public abstract static class Builder {
        public String payeeId;
        public CardDetails card;
        public BillData bill;
        public Verify3dData payerInfo;
        public TransactionData merchant;

        public Builder(BasePaymentTransaction transaction) {
            this.payeeId = transaction.payeeId;
            this.card = transaction.card;
            this.bill = transaction.bill;
            this.payerInfo = transaction.payerInfo;
            this.merchant = transaction.merchant;
        }

        public abstract Builder setCard(CardDetails card);

        /**
         * The bill keeps its amount and commission and takes the answer's status, receipt and the
         * saved card's token.
         */
        public Builder setBill(ShopBill shopBill) {
            BillData answered = new BillData(bill.amount, bill.commission);
            answered.status = shopBill.status;
            answered.pdfUrl = shopBill.pdfUrl;
            answered.token = shopBill.token;
            this.bill = answered;
            return this;
        }

        /**
         * The 3-D Secure form the payer's bank expects.
         */
        public Builder setPayerInfo(ShopBill shopBill) {
            this.payerInfo = new Verify3dData(shopBill);
            return this;
        }

        public abstract Builder setBillWithToken(ShopBill shopBill, String token);

        public abstract BasePaymentTransaction build();
    }
}
