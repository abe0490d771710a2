/*
 * Gson model of a card-payment reply: an int return code and a data block holding a token, a
 * status, a URL, an int payment id and the md and pareq strings.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayByCardResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    public static class Data {

        @SerializedName("token")
        public String token;

        @SerializedName(alternate = "Status", value = "status")
        public String status;

        @SerializedName(alternate = "Url", value = "url")
        public String url;

        /**
         * An int, so a missing key leaves 0 and a fractional or non-numeric value makes Gson fail
         * the whole parse.
         */
        @SerializedName(alternate = "PmtId", value = "pmtId")
        public int pmtId;

        @SerializedName(alternate = "Md", value = "md")
        public String md;

        @SerializedName(alternate = "Pareq", value = "pareq")
        public String pareq;
    }
}
