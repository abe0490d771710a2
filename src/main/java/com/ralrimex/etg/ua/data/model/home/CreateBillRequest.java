/*
 * Request body for creating a bill, serialized by Gson. It carries a contract id, a numeric price,
 * a period, a volume and an isWithoutPdf flag.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class CreateBillRequest {

    @SerializedName(value = "contractId", alternate = {"ContractId"})
    public String contractId;

    @SerializedName(value = "price", alternate = {"Price"})
    public double price;

    @SerializedName(value = "period", alternate = {"Period"})
    public String period;

    /**
     * Volume is a String here while price is a double, so callers pass the volume already
     * formatted as text.
     */
    @SerializedName(value = "volume", alternate = {"Volume"})
    public String volume;

    /**
     * Written only under the key "isWithoutPdf", with no alternate.
     */
    @SerializedName("isWithoutPdf")
    public boolean isWithoutPdf;

    public CreateBillRequest(String contractId, double price, String period, String volume, boolean isWithoutPdf) {
        this.contractId = contractId;
        this.price = price;
        this.period = period;
        this.volume = volume;
        this.isWithoutPdf = isWithoutPdf;
    }
}
