/*
 * Gson-mapped reply that holds a return code and a url string.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class DocResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode;

    @SerializedName(value = "url", alternate = "Url")
    public String url;
}
