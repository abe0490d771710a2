/*
 * Request body that pairs a push token with a device id. deviceType is preset to "ANDROID", and
 * the constructor leaves it unchanged.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest {

    @SerializedName("pushToken")
    public String pushToken;

    @SerializedName("deviceType")
    public String deviceType = "ANDROID";

    @SerializedName("deviceId")
    public String deviceId;

    public PushTokenRequest(String pushToken, String deviceId) {
        this.pushToken = pushToken;
        this.deviceId = deviceId;
    }
}
