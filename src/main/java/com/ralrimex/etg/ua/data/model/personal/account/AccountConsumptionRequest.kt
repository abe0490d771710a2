/*
 * Holds an id and a date range; fromDate has a default, but toDate must be supplied.
 */
package com.ralrimex.etg.ua.data.model.personal.account

data class AccountConsumptionRequest(
    val id: String,
    var fromDate: String = "2020-01-01",
    var toDate: String
)
