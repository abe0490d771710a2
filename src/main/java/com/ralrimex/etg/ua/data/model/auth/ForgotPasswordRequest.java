/*
 * Single-field request body that holds an email address.
 */
package com.ralrimex.etg.ua.data.model.auth;

public class ForgotPasswordRequest {

    public String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
