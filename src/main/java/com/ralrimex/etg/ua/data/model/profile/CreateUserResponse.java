/*
 * Reply with the created user's id; returnCode is read here as a string, not an int.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class CreateUserResponse {
    @SerializedName("userId")
    public String userId;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public String returnCode;
}
