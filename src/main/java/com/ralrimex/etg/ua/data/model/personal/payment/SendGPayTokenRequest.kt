/*
 * Request that sends a Google Pay token, as the nested GoogleToken object, to pay an invoice on an
 * account.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class SendGPayTokenRequest (
    @field:SerializedName(value = "invoice") val invoice: Long,
    @field:SerializedName(value = "token")val token: GoogleToken,
    @field:SerializedName(value = "accountNumber") val accountNumber: String
)
