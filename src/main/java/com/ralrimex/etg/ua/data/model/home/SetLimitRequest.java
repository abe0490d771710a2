/*
 * Sends per-day limits for one connection point in one period, reusing LimitItem for each day's
 * volume.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SetLimitRequest {
    @SerializedName(alternate = {"Period"}, value = "period")
    public String period;
    @SerializedName(alternate = {"ConnectionPointId"}, value = "connectionPointId")
    public String connectionPointId;

    @SerializedName(alternate = {"Limits"}, value = "limits")
    public List<LimitItem> limits;

    /**
     * The list is stored as passed, not copied, so later changes to it show in this request.
     */
    public SetLimitRequest(String period, String connectionPointId, List<LimitItem> limits) {
        this.period = period;
        this.connectionPointId = connectionPointId;
        this.limits = limits;
    }

}
