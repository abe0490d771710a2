/*
 * Gson-mapped chart reply with a return code, a first date kept as a string, and a list of per-day
 * ChartConnectionPointItem entries.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChartConnectionPointResponse {

    @SerializedName(value = "returnCode", alternate = "ReturnCode")
    public int returnCode;

    @SerializedName(value = "firstDate", alternate = "FirstDate")
    public String firstDate;

    @SerializedName(value = "flow", alternate = "Flow")
    public List<ChartConnectionPointItem> flow;
}
