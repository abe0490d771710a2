/*
 * Request body that pairs a phone number with a code. Gson writes "phone" and "code" and also
 * reads "Phone" and "Code".
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RegistrationConfirmRequest {

    @SerializedName(value = "phone", alternate = {"Phone"})
    public String phone;

    @SerializedName(value = "code", alternate = {"Code"})
    public String code;

    public RegistrationConfirmRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
