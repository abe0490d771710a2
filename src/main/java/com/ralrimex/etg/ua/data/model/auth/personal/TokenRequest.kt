/*
 * Wraps a token string as a one-field JSON body under the key token.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("token") val token:String
)
