/*
 * Login request body serialized as phone, password and deviceId. deviceId is a var, so it can be
 * set after construction.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class PersonalLoginRequest(
    @SerializedName("phone")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("deviceId")
    var deviceId: String = "",
)
