/*
 * Request body with name, phone, email and city. Gson writes the lowercase keys and also accepts
 * capitalized ones when reading.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RegisterPrivateAccountRequest {

    @SerializedName(value = "name", alternate = {"Name"})
    public String name;

    @SerializedName(value = "phone", alternate = {"Phone"})
    public String phone;

    @SerializedName(value = "email", alternate = {"Email"})
    public String email;

    @SerializedName(value = "city", alternate = {"City"})
    public String city;

    /**
     * The parameter order is name, phone, email, city, which differs from
     * RegistrationAccountRequest. All are Strings, so swapped arguments still compile.
     */
    public RegisterPrivateAccountRequest(String name, String phone, String email, String city) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.city = city;
    }
}
