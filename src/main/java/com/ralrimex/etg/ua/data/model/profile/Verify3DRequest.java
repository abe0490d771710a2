package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class Verify3DRequest {
	@b(alternate = {"PmtId"}, value = "pmtId")
	public int pmtId;
	@b(alternate = {"Pares"}, value = "pares")
	public String pares;
	@b(alternate = {"Md"}, value = "md")
	public String md;


	/**
	 * Uses the same pmtId type and md field name as GPayTokenData.
	 */
	public Verify3DRequest(int pmtId, String pares, String md) {
		this.pmtId = pmtId;
		this.pares = pares;
		this.md = md;
	}
}
