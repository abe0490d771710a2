/*
 * Generic Gson-mapped reply that carries only a string return code and an error text.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class SimpleResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public String returnCode;
    @SerializedName(value = "errorStr", alternate = {"ErrorStr"})
    public String errorStr;
}
