/*
 * Gson-mapped row of per-month figures, with volume, price, accrual, payment, correction, paid and
 * balance as floats. Volume, price and balance also accept capitalised JSON keys, but
 * serialisation writes the lowercase names.
 */
package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

data class AccountChartItem(
    @SerializedName("month") val month: String,
    @SerializedName("volume", alternate = ["Volume"]) val volume: Float,
    @SerializedName("price", alternate = ["Price"]) val price: Float,
    @SerializedName("accrual") val accrual: Float,
    @SerializedName("payment") val payment: Float,
    @SerializedName("correction") val correction: Float,
    @SerializedName("paid") val paid: Float,
    @SerializedName("balance", alternate = ["Balance"]) val balance: Float,
)
