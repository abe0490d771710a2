/*
 * Server reply listing per-day limits, with a return code and two period totals, consumed and
 * ordered. The list stays null when the key is absent.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LimitResponse {

    @SerializedName(alternate = {"Limits"}, value = "limits")
    public List<LimitItem> limits;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
    @SerializedName(alternate = {"Consumed"}, value = "consumed")
    public double consumed;
    @SerializedName(alternate = {"Ordered"}, value = "ordered")
    public double ordered;
}
