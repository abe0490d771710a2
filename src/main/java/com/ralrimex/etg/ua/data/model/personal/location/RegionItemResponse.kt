/*
 * Holds one region entry read by Gson, mapped only from the exact lowercase keys.
 */
package com.ralrimex.etg.ua.data.model.personal.location

import com.google.gson.annotations.SerializedName

data class RegionItemResponse(
    @SerializedName("region_id") val regionId: String,
    @SerializedName("region_ua") val regionUa: String
)
