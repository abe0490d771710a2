package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

/**
 * One page of GET physical/user/payments. An empty or missing page URL means there is no page on
 * that side.
 */
data class PaymentAccountResponse(
    @SerializedName("data")
    val data: List<PaymentAccountItem>,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("prev_page_url")
    val prevPageUrl: String?,
    @SerializedName("next_page_url")
    val nextPageUrl: String?
)
