package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

/**
 * One payment of the personal account. The amount is in kopecks; status 1 needs verification and
 * 3 is a success.
 */
data class PaymentAccountItem(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("source")
    val source: String?,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("status")
    val status: Int
)
