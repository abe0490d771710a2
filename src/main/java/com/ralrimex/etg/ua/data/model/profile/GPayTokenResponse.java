/*
 * Extends BaseResponse with the payment data object, read under the key data or Data.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.ralrimex.etg.ua.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class GPayTokenResponse extends BaseResponse{
	@SerializedName(alternate = {"Data"}, value = "data")
	public GPayTokenData data;
}
