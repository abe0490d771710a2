/*
 * Holds one city entry read by Gson, whose keys may come in lowercase or uppercase form.
 */
package com.ralrimex.etg.ua.data.model.personal.location

import com.google.gson.annotations.SerializedName

data class CitiyItemResponse(
    @SerializedName(value = "city_id", alternate = ["CITY_ID"]) val cityId: String,
    @SerializedName(value = "city_ua", alternate = ["CITY_UA"]) val cityUa: String
)
