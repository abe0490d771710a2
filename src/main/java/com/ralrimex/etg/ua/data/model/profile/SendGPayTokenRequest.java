package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class SendGPayTokenRequest {
	@b("token")
	public String token;
	@b("billNumber")
	public String billNumber;
	@b("billId")
	public String billId;
	@b("invoice")
	public long invoice;
	@b(alternate = {"Assignment"}, value = "assignment")
	public String assignment;

	/**
	 * Invoice is a long and comes first in the arguments, while the field order starts with token.
	 */
	public SendGPayTokenRequest(long invoice, String token, String billNumber, String billId,  String assignment) {
		this.invoice = invoice;
		this.token = token;
		this.billNumber = billNumber;
		this.billId = billId;
		this.assignment = assignment;
	}
}
