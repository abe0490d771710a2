/*
 * Holds a Google Pay payment token's JSON fields so that Gson can read or write the token whole,
 * with the IntermediateSigningKey object nested inside.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class GoogleToken (
    @field:SerializedName(value = "signature") val signature: String,
    @field:SerializedName(value = "intermediateSigningKey") val intermediateSigningKey: IntermediateSigningKey,
    @field:SerializedName(value = "protocolVersion") val protocolVersion: String,
    @field:SerializedName(value = "signedMessage") val signedMessage: String
)
