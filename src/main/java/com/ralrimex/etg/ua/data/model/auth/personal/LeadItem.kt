/*
 * Holds three non-null strings, label, value and valueLabel, each mapped by Gson from a same-named
 * key.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class LeadItem(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("valueLabel")
    val valueLabel: String
)
