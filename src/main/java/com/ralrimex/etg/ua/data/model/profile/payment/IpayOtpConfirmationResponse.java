/*
 * Gson model of the code-confirmation reply: a return code, a data block with a status, and an
 * error block with a type and text.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayOtpConfirmationResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    /**
     * Either block stays null when its key is missing, so read both with null checks.
     */
    @SerializedName(alternate = "Error", value = "error")
    public Error error;

    public static class Data {

        @SerializedName(alternate = "Status", value = "status")
        public String status;
    }

    public static class Error {

        @SerializedName("type")
        public String type;

        @SerializedName("text")
        public String text;
    }
}
