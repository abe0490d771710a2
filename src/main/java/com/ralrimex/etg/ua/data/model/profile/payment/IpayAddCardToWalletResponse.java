/*
 * Gson model of the reply to adding a card to a wallet: an int return code and a data block with a
 * status and a URL, each read from a lowercase or capitalised key.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayAddCardToWalletResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    public static class Data {

        @SerializedName(alternate = "Status", value = "status")
        public String status;

        @SerializedName(alternate = "Url", value = "url")
        public String url;
    }
}
