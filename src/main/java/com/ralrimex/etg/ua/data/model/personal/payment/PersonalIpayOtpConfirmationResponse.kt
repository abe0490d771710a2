/*
 * Result of confirming an iPay OTP; Gson reads status and error whether the keys arrive lowercase
 * or capitalised, and error reuses the Error type from the profile package.
 */
package com.ralrimex.etg.ua.data.model.personal.payment

import com.google.gson.annotations.SerializedName
import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationResponse

data class PersonalIpayOtpConfirmationResponse(
    @field:SerializedName(value = "status", alternate = ["Status"]) val status: String,
    @field:SerializedName(value = "error", alternate = ["Error"]) val error: IpayOtpConfirmationResponse.Error
)
