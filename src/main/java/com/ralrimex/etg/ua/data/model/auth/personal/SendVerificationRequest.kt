/*
 * Wraps a phone number as a one-field JSON body under the key phone.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class SendVerificationRequest(
    @SerializedName("phone")
    val phone:String
)
