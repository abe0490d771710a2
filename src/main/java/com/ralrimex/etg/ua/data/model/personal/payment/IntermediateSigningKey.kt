/*
 * Nested key block of GoogleToken: a signed key string plus a list of signature strings.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName

data class IntermediateSigningKey (
    @field:SerializedName(value = "signedKey") val signedKey: String,
    @field:SerializedName(value = "signatures") val signatures: List<String>
)
