/*
 * Carries the email, password pair, phone, SMS code and device id for a personal sign-up as a body
 * serialized by Gson.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

/**
 * Keys stay camelCase, and phoneNumber is sent under the key phone. All fields are non-null vals
 * fixed at construction.
 */
data class PersonalRegistrationRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("passwordConfirmation")
    val passwordConfirmation: String,

    @SerializedName("phone")
    val phoneNumber: String,

    @SerializedName("smsCode")
    val smsCode: String,

    @SerializedName("deviceId")
    val deviceId: String
)
