/*
 * Request body naming a card; Gson writes the single field as "cardName".
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayDeleteCardRequest {

    @SerializedName("cardName")
    public String cardName;

    public IpayDeleteCardRequest(String cardName) {
        this.cardName = cardName;
    }
}
