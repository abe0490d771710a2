/*
 * Holds a postal address that Gson maps from JSON keys of the same names. Every field is a
 * nullable String, so a key missing from the JSON leaves that field null.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

/**
 * Each name and its matching id, such as city and cityId, are stored apart, so either can be null
 * alone.
 */
data class Address(
    @SerializedName("apartmentNumber")
    val apartmentNumber: String?,
    @SerializedName("buildCorpusNumber")
    val buildCorpusNumber: String?,
    @SerializedName("buildNumber")
    val buildNumber: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("districtId")
    val districtId: String?,
    @SerializedName("index")
    val index: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("regionId")
    val regionId: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("streetId")
    val streetId: String?
)
