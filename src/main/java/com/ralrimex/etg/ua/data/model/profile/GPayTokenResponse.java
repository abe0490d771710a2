package com.ralrimex.etg.ua.data.model.profile;

import com.ralrimex.etg.ua.data.model.BaseResponse;

import w0.e.d.d0.b;

/**
 * Adds data to the fields inherited from BaseResponse.
 */
public class GPayTokenResponse extends BaseResponse{
	@b(alternate = {"Data"}, value = "data")
	public GPayTokenData data;
}
