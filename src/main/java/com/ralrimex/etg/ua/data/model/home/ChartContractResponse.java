/*
 * Gson-mapped chart reply with a return code, a first date string, and a list of ChartContractFlow
 * entries under "flow".
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChartContractResponse {

    @SerializedName(value = "returnCode", alternate = "ReturnCode")
    public int returnCode;

    @SerializedName(value = "firstDate", alternate = "FirstDate")
    public String firstDate;

    @SerializedName(value = "flow", alternate = "Flow")
    public List<ChartContractFlow> flow;
}
