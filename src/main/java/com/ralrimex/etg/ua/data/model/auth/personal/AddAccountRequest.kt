/*
 * Holds the one account number that Gson sends under the key accountNumber.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class AddAccountRequest(
    @SerializedName("accountNumber")
    val accountNumber: String
)
