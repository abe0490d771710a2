/*
 * Gson-mapped user record. The phone may arrive under "phone" or under "PhoneNumber", and each key
 * fills its own field.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public String id;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("middle_name")
    public String middleName;

    @SerializedName("phone")
    public String phone;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("token")
    public String token;

    /**
     * Returns phone, falling back to phoneNumber only when phone is null. An empty phone string is
     * still returned as is.
     */
    public String getUserPhoneNumber() {
        return phone == null ? phoneNumber : phone;
    }
}
