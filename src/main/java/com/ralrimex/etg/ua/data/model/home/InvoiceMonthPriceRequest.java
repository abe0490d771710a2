/*
 * Pairs a contract id with a period; with no annotations, the field names serve as JSON keys.
 */
package com.ralrimex.etg.ua.data.model.home;

public class InvoiceMonthPriceRequest {
	public String contractId;
	public String period;

	public InvoiceMonthPriceRequest(String contractId, String period) {
		this.contractId = contractId;
		this.period = period;
	}
}
