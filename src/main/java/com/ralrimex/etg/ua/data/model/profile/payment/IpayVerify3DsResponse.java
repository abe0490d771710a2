/*
 * Gson model of a 3-D Secure verification reply with a status in a data block; the return code is
 * read as a String, not an int as in the other replies.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayVerify3DsResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public String returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    public static class Data {

        @SerializedName(alternate = "Status", value = "status")
        public String status;
    }
}
