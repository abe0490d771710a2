/*
 * Phone number and code sent together; with no constructor, both fields are set directly.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class ConfirmUpdatePhone {
    @SerializedName("phone")
    public String phone;
    @SerializedName("code")
    public String code;
}
