/*
 * Holds one district entry read by Gson. Only the exact lowercase keys are mapped.
 */
package com.ralrimex.etg.ua.data.model.personal.location

import com.google.gson.annotations.SerializedName

data class DistrictItemResponse(
    @SerializedName("district_id") val districtId: String,
    @SerializedName("district_ua") val districtUa: String
)
