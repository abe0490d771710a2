/*
 * Identifies a card to remove by mask and token; the constructor takes mask first.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class DeleteCardRequest {
	@SerializedName("token")
	public String token;
	@SerializedName("mask")
	public String mask;

	public DeleteCardRequest(String mask,String token) {
		this.mask = mask;
		this.token = token;
	}
}
