/*
 * Carries a password reset body; Gson writes phoneNumber under the key phone and the rest under
 * their own names.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("phone") var phoneNumber:String,
    @SerializedName("password") var password:String,
    @SerializedName("passwordConfirmation") var passwordConfirmation:String,
    @SerializedName("smsCode") var smsCode:String
)
