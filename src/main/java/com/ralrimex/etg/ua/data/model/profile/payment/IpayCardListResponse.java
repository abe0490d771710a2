/*
 * Gson model of the card-list reply: a return code, then a data block with a status, text, a URL
 * and a list of cards, each card carrying a name and a mask.
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IpayCardListResponse {

    @SerializedName(alternate = "ReturnCode", value = "returnCode")
    public int returnCode;

    @SerializedName(alternate = "Data", value = "data")
    public Data data;

    public static class Data {

        @SerializedName(alternate = "Status", value = "status")
        public String status;

        @SerializedName("text")
        public String text;

        @SerializedName(alternate = "Url", value = "url")
        public String url;

        /**
         * Null when the key is absent, so check before iterating; an empty JSON array gives an
         * empty list.
         */
        @SerializedName(alternate = "Cards", value = "cards")
        public List<Card> cards;
    }

    public static class Card {

        @SerializedName(alternate = "Name", value = "name")
        public String name;

        @SerializedName("mask")
        public String mask;
    }
}
