package com.ralrimex.etg.ua.data.model.personal

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused tariff change: the server's message.
 */
data class TariffErrorBody(
    @SerializedName("message")
    val message: String?
)
