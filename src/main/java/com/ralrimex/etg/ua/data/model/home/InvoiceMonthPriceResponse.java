package com.ralrimex.etg.ua.data.model.home;

import w0.e.d.d0.b;

/**
 * Price is a double, so amounts can carry binary rounding error.
 */
public class InvoiceMonthPriceResponse {
	@b(alternate = {"ReturnCode"}, value = "returnCode")
	public int returnCode;
	@b(alternate = {"Price"}, value = "price")
	public double price;
}
