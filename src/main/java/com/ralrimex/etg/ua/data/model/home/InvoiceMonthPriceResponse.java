/*
 * Reads a return code and a price from JSON; a key missing from the reply leaves its field at 0.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class InvoiceMonthPriceResponse {
	@SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
	public int returnCode;
	@SerializedName(alternate = {"Price"}, value = "price")
	public double price;
}
