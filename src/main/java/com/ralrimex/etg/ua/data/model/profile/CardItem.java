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
     * Cards match on mask and billNumber only, and token is ignored. This object's mask and
     * billNumber must be non-null, or equals throws.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) return false;
        if (!(o instanceof CardItem)) return false;
        return mask.equals(((CardItem) o).mask) && billNumber.equals(((CardItem) o).billNumber);
    }
}
