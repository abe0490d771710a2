/*
 * Holds a user record that Gson reads from JSON; the id is accepted under any of four key casings.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

/**
 * Only the three name fields are nullable; id, email and phone number are declared non-null.
 */
data class PersonalUser(
    @SerializedName("id", alternate = ["ID", "Id", "iD"])
    val id:Int,
    @SerializedName("email")
    val email:String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("middle_name")
    val middleName: String?
)
