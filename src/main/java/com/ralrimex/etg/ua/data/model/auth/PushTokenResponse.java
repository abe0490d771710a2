/*
 * Gson-mapped reply that holds only a return code, read as a string.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class PushTokenResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public String returnCode;

}
