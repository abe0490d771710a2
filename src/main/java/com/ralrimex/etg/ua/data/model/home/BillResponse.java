/*
 * Gson-mapped reply with a return code and a list of BillItem documents, keyed "documents" or
 * "Documents".
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BillResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode;

    @SerializedName(value = "documents", alternate = "Documents")
    public List<BillItem> documents;
}
