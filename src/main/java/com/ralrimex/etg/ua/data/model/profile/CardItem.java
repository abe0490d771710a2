package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class CardItem {
    @SerializedName("token")
    public String token;
    @SerializedName("mask")
    public String mask;
    @SerializedName("billNumber")
    public String billNumber;

    public CardItem(String mask, String token, String billNumber) {
        this.mask = mask;
        this.token = token;
        this.billNumber = billNumber;
    }

    /**
     * Cards match on mask and billNumber only, and token is ignored. Either may be null (a wallet
     * card has no bill number).
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) return false;
        if (!(o instanceof CardItem)) return false;
        return java.util.Objects.equals(mask, ((CardItem) o).mask) && java.util.Objects.equals(billNumber, ((CardItem) o).billNumber);
    }
}
