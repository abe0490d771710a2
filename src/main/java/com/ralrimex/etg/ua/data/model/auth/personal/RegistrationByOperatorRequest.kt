/*
 * Carries a connection request body that Gson serializes under the annotated keys.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply only email and tel; type, user and message keep their defaults unless
 * overridden.
 */
data class RegistrationByOperatorRequest (
    @SerializedName("type") val type : String = "gaz",
    @SerializedName("user") val user : String = "Phys",
    @SerializedName("message") val message : String = "Запит на підключення з мобільного додатка",
    @SerializedName("email") var email: String,
    @SerializedName("tel") var tel: String
)
