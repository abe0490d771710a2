/*
 * Carries pmtId and md under the same keys and casing alternates as GPayTokenData, plus a pares
 * value.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class Verify3DRequest {
	@SerializedName(alternate = {"PmtId"}, value = "pmtId")
	public int pmtId;
	@SerializedName(alternate = {"Pares"}, value = "pares")
	public String pares;
	@SerializedName(alternate = {"Md"}, value = "md")
	public String md;


	public Verify3DRequest(int pmtId, String pares, String md) {
		this.pmtId = pmtId;
		this.pares = pares;
		this.md = md;
	}
}
