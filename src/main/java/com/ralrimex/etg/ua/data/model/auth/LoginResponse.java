/*
 * Gson-mapped login reply with a return code kept as a string, an error text and the User. Each
 * field also accepts a capitalized key.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public String returnCode;

    @SerializedName(value = "errorStr", alternate = {"ErrorStr"})
    public String errorStr;

    @SerializedName(value = "user", alternate = {"User"})
    public User user;
}
