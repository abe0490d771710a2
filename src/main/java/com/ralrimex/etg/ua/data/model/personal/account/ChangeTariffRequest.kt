package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT physical/lead/changeTariff: the chosen tariff for the personal account.
 */
data class ChangeTariffRequest(
    @SerializedName("tariff_id")
    val tariffId: String,
    @SerializedName("account_number")
    val accountNumber: String
)
