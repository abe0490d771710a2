/*
 * Message text addressed to a company by its id.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class ManagerMessageRequest {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("text")
    public String text;


    /**
     * Arguments come text first, then company id, the reverse of the field order.
     */
    public ManagerMessageRequest(String text, String companyId) {
        this.text = text;
        this.companyId = companyId;
    }
}
