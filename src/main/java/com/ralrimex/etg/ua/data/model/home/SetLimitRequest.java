package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import w0.e.d.d0.b;

public class SetLimitRequest {
    @b(alternate = {"Period"}, value = "period")
    public String period;
    @b(alternate = {"ConnectionPointId"}, value = "connectionPointId")
    public String connectionPointId;

    @b(alternate = {"Limits"}, value = "limits")
    public List<LimitItem> limits;

    /**
     * The limits list is stored by reference, so later changes to the caller's list show up here.
     */
    public SetLimitRequest(String period, String connectionPointId, List<LimitItem> limits) {
        this.period = period;
        this.connectionPointId = connectionPointId;
        this.limits = limits;
    }

}
