/*
 * Request body pairing a token with a code; the constructor sets both, and Gson writes them under
 * "token" and "code".
 */
package com.ralrimex.etg.ua.data.model.profile.payment;

import com.google.gson.annotations.SerializedName;

public class IpayOtpConfirmationRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("code")
    public String code;

    public IpayOtpConfirmationRequest(String token, String code) {
        this.token = token;
        this.code = code;
    }
}
