/*
 * Holds the three non-null strings operatorGrmId, nameGrm and eicOperatorCode, each mapped by Gson
 * from a same-named key.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class GrmResponse(
    @SerializedName("operatorGrmId")
    val operatorGrmId: String,
    @SerializedName("nameGrm")
    val nameGrm: String,
    @SerializedName("eicOperatorCode")
    val eicOperatorCode: String
)
