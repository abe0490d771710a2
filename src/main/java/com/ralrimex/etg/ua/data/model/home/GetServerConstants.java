/*
 * Holds five integer values read from server JSON, each accepted under a camelCase key or its
 * capitalised alternate, while Gson writes only the camelCase name.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class GetServerConstants {
	/**
	 * A field whose key is absent from the JSON keeps the default 0.
	 */
	@SerializedName(alternate = {"MaxDateFact"}, value = "maxDateFact")
	public
	int maxDateFact;
	@SerializedName(alternate = {"MinDateFact"}, value = "minDateFact")
	public
	int minDateFact;
	@SerializedName(alternate = {"FirstExceedingHourForTommorowOrder"}, value = "firstExceedingHourForTommorowOrder")
	public
	int firstExceedingHourForTommorowOrder;
	@SerializedName(alternate = {"MinDateOrder"}, value = "minDateOrder")
	public
	int minDateOrder;
	@SerializedName(alternate = {"MaxDateOrder"}, value = "maxDateOrder")
	public
	int maxDateOrder;
}
