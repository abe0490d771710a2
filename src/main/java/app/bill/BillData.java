package app.bill;

import java.io.Serializable;

/**
 * A bill of the payment SDK: the amount and the gateway's commission, and after the payment its
 * status, receipt (pdfUrl) and the saved card's token. The SDK hands it back to the app in the
 * "BILL" extra of its result.
 */
public class BillData implements Serializable {
    public String status;
    public double amount;
    public double commission;
    public String pdfUrl;
    public String token;

    /**
     * The bill as the gateway answered it (a card saved with a zero-amount bill).
     */
    public BillData(unnamed.ShopBill shopBill) {
        this.status = shopBill.status;
        this.pdfUrl = shopBill.pdfUrl;
        this.token = shopBill.token;
    }

    public BillData(double amount, double commission) {
        this.amount = amount;
        this.commission = commission;
    }
}
