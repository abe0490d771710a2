/*
 * Request body carrying an amount, a card name, a bill number, a bill id and an assignment string;
 * the constructor sets every field once, and Gson writes each under its annotated name.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayByCardRequest {

    @SerializedName("invoice")
    public double invoice;

    @SerializedName("cardName")
    public String cardName;

    @SerializedName("billNumber")
    public String billNumber;

    @SerializedName("billId")
    public String billId;

    /**
     * Gson writes this as "assignment"; "Assignment" is accepted only when reading JSON in.
     */
    @SerializedName(alternate = "Assignment", value = "assignment")
    public String assignment;

    public IpayByCardRequest(double invoice, String cardName, String billNumber, String billId, String assignment) {
        this.invoice = invoice;
        this.cardName = cardName;
        this.billNumber = billNumber;
        this.billId = billId;
        this.assignment = assignment;
    }
}
