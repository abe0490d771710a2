/*
 * Gson model of one account: an id accepted under four key spellings, the account number and its
 * chart rows.
 */
package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

data class AccountDetail(
    @SerializedName("id", alternate = ["ID", "Id", "iD"]) val id: Int,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("values") val values: List<AccountChartItem>
)
