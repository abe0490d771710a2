/*
 * Describes one lead as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The id and address properties also accept alternate key spellings such as "ID" or "Address". If
 * a JSON object holds more than one of them, Gson keeps the last one it reads.
 */
data class LeadsDetails(
    @SerializedName(value = "id", alternate = ["ID", "Id", "iD"])
    val id: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("stageId")
    val stageId: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("stageName")
    val stageName: String,
    @SerializedName("rejectReason")
    val rejectReason: String?,
    @SerializedName("fullAddress")
    val fullAddress: String,
    @SerializedName("leadDetails")
    val leadDetails: HashMap<String, LeadItem>,
    @SerializedName("profileDetails")
    val profileDetails: HashMap<String, LeadItem>,
    @SerializedName(value = "address", alternate = ["Address"])
    val address: Address,
    @SerializedName("objectType")
    val objectType: String?,
)
