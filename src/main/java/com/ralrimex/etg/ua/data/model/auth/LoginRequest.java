package com.ralrimex.etg.ua.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the business login (POST auth): the account email and its password.
 */
public class LoginRequest {

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
