package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PUT profile. type names the field being changed ("Phone"); the other value may be null.
 */
public class UpdateProfileRequest {

    @SerializedName("phone")
    public String phone;

    @SerializedName("email")
    public String email;

    @SerializedName("type")
    public String type;

    public UpdateProfileRequest(String phone, String email, String type) {
        this.phone = phone;
        this.email = email;
        this.type = type;
    }
}
