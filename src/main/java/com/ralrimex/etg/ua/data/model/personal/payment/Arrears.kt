/*
 * Gson-mapped arrears data: a Float arrears amount, the last Int value and that value's date, kept
 * as unparsed text.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class Arrears (
    @field:SerializedName(value = "arrears") val arrears: Float,
    @field:SerializedName(value = "last_value") val lastValue: Int,
    @field:SerializedName(value = "last_value_date") val lastValueDate: String
)
