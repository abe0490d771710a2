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

    public BillData(double amount, double commission) {
        this.amount = amount;
        this.commission = commission;
    }
}
