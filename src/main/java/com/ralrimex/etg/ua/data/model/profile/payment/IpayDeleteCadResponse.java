/*
 * Gson model of the card-deletion reply: an int return code and a data block holding just a status
 * string.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayDeleteCadResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    public static class Data {

        @SerializedName(alternate = "Status", value = "status")
        public String status;
    }
}
