/*
 * Request body with email, password, contract and referalId, all Strings. Gson serializes them
 * under lowercase keys.
 */
package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {

    @SerializedName(value = "email", alternate = {"Email"})
    public String email;

    @SerializedName(value = "password", alternate = {"Password"})
    public String password;

    @SerializedName(value = "contract", alternate = {"Contract"})
    public String contract;

    @SerializedName(value = "referalId", alternate = {"ReferalId"})
    public String referalId;

    /**
     * The arguments are all Strings in the order email, password, contract, referalId, so a
     * swapped pair still compiles.
     */
    public RegistrationRequest(String email, String password, String contract, String referalId) {
        this.email = email;
        this.password = password;
        this.contract = contract;
        this.referalId = referalId;
    }
}
