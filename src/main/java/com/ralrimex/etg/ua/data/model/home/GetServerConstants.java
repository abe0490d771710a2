package com.ralrimex.etg.ua.data.model.home;

import w0.e.d.d0.b;

/**
 * All five fields are plain ints; any left unset keep Java's default of 0.
 */
public class GetServerConstants {
	@b(alternate = {"MaxDateFact"}, value = "maxDateFact")
	public
	int maxDateFact;
	@b(alternate = {"MinDateFact"}, value = "minDateFact")
	public
	int minDateFact;
	@b(alternate = {"FirstExceedingHourForTommorowOrder"}, value = "firstExceedingHourForTommorowOrder")
	public
	int firstExceedingHourForTommorowOrder;
	@b(alternate = {"MinDateOrder"}, value = "minDateOrder")
	public
	int minDateOrder;
	@b(alternate = {"MaxDateOrder"}, value = "maxDateOrder")
	public
	int maxDateOrder;
}
