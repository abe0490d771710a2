/*
 * Serializable card payment transaction that adds a card number to the base transaction. getCard
 * returns null and toString prints card=null without the card number. The nested builder starts
 * from an existing transaction, keeps its card number, and build creates a new
 * CardPaymentTransaction from the builder's fields.
 */
package unnamed;

import java.io.Serializable;

import app.bill.BillData;

public class CardPaymentTransaction extends BasePaymentTransaction implements Serializable {
	public final String cardNumber;
	
	public CardPaymentTransaction(String payeeId, BillData billData, Verify3dData payerInfo, TransactionData merchant, String cardNumber) {
		super(payeeId, null, billData, payerInfo, merchant);
		this.cardNumber = cardNumber;
	}
	
	@Override
	@Deprecated
	public CardDetails getCard() {
		return null;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder().append("CardPaymentTransaction{payeeId='").append(this.payeeId).append('\'');
		
		// The card is printed as the literal null, and cardNumber is never included in the output.
		builder.append(", card=").append((Object) null).append(", bill=").append(this.bill).append('}');
		return builder.toString();
	}
	
	public static class CardPaymentTransactionBuilder extends Builder {
		
		public String cardNumber;
		
		public CardPaymentTransactionBuilder(CardPaymentTransaction transaction) {
			super(transaction);
			// The superclass constructor receives the whole transaction; only the card number is
			// copied here.
			this.cardNumber = transaction.cardNumber;
		}
		
		@Override
		@Deprecated
		public Builder setCard(CardDetails card) {
			// The card argument is ignored and nothing changes.
			return this;
		}
		
		@Override
		public Builder setBill(ShopBill bill) {
			super.setBill(bill);
			return this;
		}
		
		@Override
		public Builder setPayerInfo(ShopBill shopBill) {
			super.setPayerInfo(shopBill);
			return this;
		}
		
		@Override
		public Builder setBillWithToken(ShopBill bill, String ordernumber) {
			// The bill argument is ignored; the merchant is replaced by a TransactionData that
			// holds only the order number, and super is not called.
			this.merchant = new TransactionData(null, null, null, ordernumber);
			return this;
		}
		
		@Override
		public BasePaymentTransaction build() {
			// Rebuilds from the builder's current payeeId, bill, payerInfo, merchant and
			// cardNumber.
			return new CardPaymentTransaction(this.payeeId, this.bill, this.payerInfo, this.merchant, this.cardNumber);
		}
	}
}
