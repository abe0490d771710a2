/*
 * Holds one street row read by Gson with its id, name and street type.
 */
package com.ralrimex.etg.ua.data.model.personal.location

import com.google.gson.annotations.SerializedName

/**
 * Every key is also accepted in uppercase, and street_id is the same key that PostCodeItemResponse
 * reads.
 */
data class StreetItemResponse(
    @SerializedName(value = "street_id", alternate = ["STREET_ID"]) val streetId: String,
    @SerializedName(value = "street_ua", alternate = ["STREET_UA"]) val streetUa: String,
    @SerializedName(value = "streettype_ua", alternate = ["STREETTYPE_UA"]) val streetTypeUa: String
)
