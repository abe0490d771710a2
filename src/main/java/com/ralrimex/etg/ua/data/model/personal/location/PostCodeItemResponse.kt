/*
 * Holds one postcode row read by Gson, linking a postcode to a street id and a house number.
 */
package com.ralrimex.etg.ua.data.model.personal.location

import com.google.gson.annotations.SerializedName

/**
 * Each field also accepts the uppercase spelling of its key through the alternate names.
 */
data class PostCodeItemResponse(
    @SerializedName(value = "street_id", alternate = ["STREET_ID"]) val streetId: String,
    @SerializedName(value = "postcode", alternate = ["POSTCODE"]) val postcode: String,
    @SerializedName(value = "housenumber_ua", alternate = ["HOUSENUMBER_UA"]) val houseNumberUa: String
)
