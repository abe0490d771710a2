/*
 * Request body that pairs a Long invoice and an account number with a card name; type defaults to
 * "Android" unless the caller passes another value.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class PersonalIpayByCardRequest(
    @field:SerializedName(value = "invoice") val invoice: Long,
    @field:SerializedName(value = "cardName") val cardName: String,
    @field:SerializedName(value = "type") val type: String = "Android",
    @field:SerializedName(value = "accountNumber") val accountNumber: String
)
