package com.ralrimex.etg.ua.data.model.personal

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH physical/user. The birthday is sent as yyyy-MM-dd; a null phone number is left out
 * of the request.
 */
data class PersonalUserUpdate(
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("middle_name")
    val middleName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("birthday_date")
    val birthdayDate: String,
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
