/*
 * Checkout payment request carrying an invoice and an account number; type is "Android" unless the
 * caller supplies another value.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class PersonalIpayCheckoutPayRequest(
    @field:SerializedName(value = "invoice") val invoice: Long,
    @field:SerializedName(value = "type") val type: String = "Android",
    @field:SerializedName(value = "accountNumber") val accountNumber: String,
)
