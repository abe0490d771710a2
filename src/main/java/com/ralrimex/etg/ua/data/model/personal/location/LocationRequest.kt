/*
 * Collects the chosen location ids and a house number, each defaulting to an empty string.
 */
package com.ralrimex.etg.ua.data.model.personal.location

/**
 * Only districtId is a var, so it alone can be reassigned after construction.
 */
data class LocationRequest(
    val regionId: String = "",
    var districtId: String = "",
    val cityId: String = "",
    val streetId: String = "",
    val houseNumber: String = ""
)
