package com.ralrimex.etg.ua.data.model.personal.account

/**
 * One page of an account's payments in a month ("yyyy-MM"), for GET physical/user/payments.
 */
data class PaymentAccountRequest(
    val page: Int,
    val accountNumber: String,
    val month: String
)
