/*
 * Sends a payment token with bill details and an invoice number held as a long; assignment is also
 * read from the key Assignment.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class SendGPayTokenRequest {
	@SerializedName("token")
	public String token;
	@SerializedName("billNumber")
	public String billNumber;
	@SerializedName("billId")
	public String billId;
	@SerializedName("invoice")
	public long invoice;
	@SerializedName(alternate = {"Assignment"}, value = "assignment")
	public String assignment;

	/**
	 * invoice comes first in the arguments, ahead of the token.
	 */
	public SendGPayTokenRequest(long invoice, String token, String billNumber, String billId,  String assignment) {
		this.invoice = invoice;
		this.token = token;
		this.billNumber = billNumber;
		this.billId = billId;
		this.assignment = assignment;
	}
}
