package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class DeleteCardRequest {
	@b("token")
	public String token;
	@b("mask")
	public String mask;

	/**
	 * Argument order is mask then token, the reverse of the field declarations.
	 */
	public DeleteCardRequest(String mask,String token) {
		this.mask = mask;
		this.token = token;
	}
}
