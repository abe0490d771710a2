/*
 * Carries the device identifier, sent under the deviceId key, in a logout request body.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("deviceId")
    val deviceId: String = "",
)
