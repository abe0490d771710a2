package com.ralrimex.etg.ua.data.model.personal

import com.google.gson.annotations.SerializedName
import com.ralrimex.etg.ua.data.model.personal.account.TariffItem

/**
 * The gas tariffs of GET physical/user/gas/tariffs.
 */
data class TariffResponse(
    @SerializedName("data")
    val data: List<TariffItem>
)
