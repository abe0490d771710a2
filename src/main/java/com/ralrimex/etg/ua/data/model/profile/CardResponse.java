/*
 * Reply with the saved cards and a return code; each entry is a CardItem holding token, mask and
 * bill number.
 */
package com.ralrimex.etg.ua.data.model.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardResponse {
    @SerializedName(alternate = {"Cards"}, value = "cards")
    public List<CardItem> cards;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
