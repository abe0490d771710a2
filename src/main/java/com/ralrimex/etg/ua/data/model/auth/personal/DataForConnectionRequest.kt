/*
 * Groups five string-to-string maps that Gson binds to snake_case JSON keys such as building_types
 * and payment_methods. The Kotlin properties use camelCase names instead.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class DataForConnectionRequest(
    @SerializedName("building_types")
    val buildingTypes: Map<String, String>,
    @SerializedName("using_types")
    val usingTypes: Map<String, String>,
    @SerializedName("gas_consumption_calculate_by")
    val gasConsumptionCalculateBy: Map<String, String>,
    @SerializedName("operators_grm")
    val operatorsGrm: Map<String, String>,
    @SerializedName("payment_methods")
    val paymentMethods: Map<String, String>
)
