/*
 * Request body for a checkout payment holding a whole-number invoice, a bill number, a bill id and
 * an assignment; the constructor sets all four for Gson to write.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayCheckoutPayRequest {

    /**
     * A long, unlike the double in IpayByCardRequest, so fractions cannot be sent.
     */
    @SerializedName("invoice")
    public long invoice;

    @SerializedName("billNumber")
    public String billNumber;

    @SerializedName("billId")
    public String billId;

    @SerializedName(alternate = "Assignment", value = "assignment")
    public String assignment;

    public IpayCheckoutPayRequest(long invoice, String billNumber, String billId, String assignment) {
        this.invoice = invoice;
        this.billNumber = billNumber;
        this.billId = billId;
        this.assignment = assignment;
    }
}
