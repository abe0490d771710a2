/*
 * Gson request body holding one optional password under the key "password".
 */
package com.ralrimex.etg.ua.data.model.profile

import com.google.gson.annotations.SerializedName

data class DeleteProfileRequest(
    @SerializedName("password")
    var password: String? = null
)
