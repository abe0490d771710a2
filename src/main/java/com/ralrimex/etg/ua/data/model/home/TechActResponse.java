/*
 * Reply holding the list of technical acts under documents, plus a return code that is 0 when the
 * key is missing.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TechActResponse {

    @SerializedName(alternate = {"Documents"}, value = "documents")
    public List<TechActItem> documents;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
