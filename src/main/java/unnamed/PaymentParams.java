/*
 * Serializable holder of payment parameters: the payee, bill number, preauthorization flag,
 * currency, amount, description and four free attributes. Both field constructors end in
 * setAmount, which also records the amount and currency as the original ones whenever the currency
 * is not UAH. A later setAmount in UAH keeps the earlier original values. The copy constructor
 * rebuilds from the getters, so the copy's original values come from the source's current currency
 * and amount, not from the source's original fields.
 */
package unnamed;

import com.velvetec.ecomsdk.util.Constant;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Base payment parameters.
 */
public class PaymentParams implements Serializable {

    public String payeeId;
    public String attribute1;
    public String attribute2;
    public String attribute3;
    public String attribute4;
    public String billNumber;
    public boolean preAuth;
    @Constant.BillCurrency
    public String billCurrency;
    public String description;
    /**
     * This is the current amount in billCurrency; setBillCurrency changes the currency without
     * touching it or the original values.
     */
    public double billAmount;
    @Constant.BillCurrency
    public String originalBillCurrency;
    public double originalBillAmount;

    /**
     * @param payeeId      payee identifier
     * @param billNumber   identifier for bill
     * @param preAuth      preauthorization for bill
     * @param billAmount   amount of payment
     * @param billCurrency currency of bill
     */
    public PaymentParams(String payeeId, String billNumber,
                         boolean preAuth, @Constant.BillCurrency String billCurrency, double billAmount,
                         String description) {
        this.payeeId = payeeId;
        this.billNumber = billNumber;
        this.preAuth = preAuth;
        this.billCurrency = billCurrency;
        this.billAmount = billAmount;
        this.description = description;
        // billAmount and billCurrency are already assigned above; this call is what fills the
        // original fields.
        setAmount(billAmount, billCurrency);
    }

    /**
     * @param payeeId      payee identifier
     * @param billNumber   identifier for bill
     * @param preAuth      preauthorization for bill
     * @param billAmount   amount of payment
     * @param billCurrency currency of bill
     */
    public PaymentParams(String payeeId, String billNumber, boolean preAuth,
                         @Constant.BillCurrency String billCurrency, String attribute1,
                         String attribute2, String attribute3, String attribute4,
                         double billAmount, String description) {
        // The attributes are assigned after delegation, so they are still null while setAmount
        // runs; setAmount does not read them.
        this(payeeId, billNumber, preAuth, billCurrency, billAmount, description);
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
    }

    public PaymentParams(PaymentParams paymentParams) {
        // Example: a source with an original of 10 USD and a current amount of 400 UAH gives a
        // copy of 400 UAH with no original values.
        this(paymentParams.getPayeeId(),
                paymentParams.getBillNumber(),
                paymentParams.preAuth,
                paymentParams.getBillCurrency(),
                paymentParams.getAttribute1(),
                paymentParams.getAttribute2(),
                paymentParams.getAttribute3(),
                paymentParams.getAttribute4(),
                paymentParams.getBillAmount(),
                paymentParams.getDescription()
        );
    }

    public String getAttribute1() {
        return attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public String getAttribute3() {
        return attribute3;
    }

    public String getAttribute4() {
        return attribute4;
    }

    public double getBillAmount() {
        return billAmount;
    }

    @Constant.BillCurrency
    public String getBillCurrency() {
        return billCurrency;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getDescription() {
        return description;
    }

    public double getOriginalBillAmount() {
        return originalBillAmount;
    }

    public String getOriginalBillCurrency() {
        return originalBillCurrency;
    }

    /**
     * Returns payee identifier
     */
    public String getPayeeId() {
        return payeeId;
    }

    public String getPreAuth() {
        // The flag is exposed as the letter Y or N rather than as a boolean.
        return preAuth ? "Y" : "N";
    }

    /**
     * Sets bill amount and currency; a non-UAH amount is also kept as the original one.
     */
    public void setAmount(double billAmount, @Constant.BillCurrency String billCurrency) {
        // TextUtils.equals treats null as unequal to "UAH", so a null currency counts as non-UAH
        // and stores a null original currency.
        if (!TextUtils.equals(billCurrency, "UAH")) {
            originalBillAmount = billAmount;
            originalBillCurrency = billCurrency;
        }
        this.billAmount = billAmount;
        this.billCurrency = billCurrency;
    }

    public void setAttribute1(String attribute1) {
        this.attribute1 = attribute1;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    public void setAttribute3(String attribute3) {
        this.attribute3 = attribute3;
    }

    public void setAttribute4(String attribute4) {
        this.attribute4 = attribute4;
    }

    /**
     * Only the current currency changes; unlike setAmount, no original values are recorded.
     */
    public void setBillCurrency(@Constant.BillCurrency String billCurrency) {
        this.billCurrency = billCurrency;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPreAuth(boolean preAuth) {
        this.preAuth = preAuth;
    }

    @Override
    public String toString() {
        // Every field is printed, including the originals, which show 0.0 and null when they were
        // never set.
        final StringBuilder sb = new StringBuilder("BasePaymentParams{");
        sb.append("payeeId='").append(payeeId).append('\'');
        sb.append(", attribute1='").append(attribute1).append('\'');
        sb.append(", attribute2='").append(attribute2).append('\'');
        sb.append(", attribute3='").append(attribute3).append('\'');
        sb.append(", attribute4='").append(attribute4).append('\'');
        sb.append(", billNumber='").append(billNumber).append('\'');
        sb.append(", preAuth=").append(preAuth);
        sb.append(", billCurrency='").append(billCurrency).append('\'');
        sb.append(", billAmount=").append(billAmount);
        sb.append(", description='").append(description).append('\'');
        sb.append(", originalBillCurrency='").append(originalBillCurrency).append('\'');
        sb.append(", originalBillAmount=").append(originalBillAmount);
        sb.append('}');
        return sb.toString();
    }
}
