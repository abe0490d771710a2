/*
 * Request body with name, email, phone, city and referalId. Gson writes them under lowercase keys
 * and also accepts capitalized ones when reading.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RegistrationAccountRequest {

    @SerializedName(value = "name", alternate = {"Name"})
    public String name;

    @SerializedName(value = "email", alternate = {"Email"})
    public String email;

    @SerializedName(value = "phone", alternate = {"Phone"})
    public String phone;

    @SerializedName(value = "city", alternate = {"City"})
    public String city;

    @SerializedName(value = "referalId", alternate = {"ReferalId"})
    public String referalId;

    /**
     * All five arguments are Strings, so the compiler cannot catch a swap. Callers must keep the
     * order name, email, phone, city, referalId.
     */
    public RegistrationAccountRequest(String name, String email, String phone, String city, String referalId) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.city = city;
        this.referalId = referalId;
    }
}
