package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import w0.e.d.d0.b;

/**
 * Limits holds LimitItem day and volume pairs; consumed and ordered are doubles.
 */
public class LimitResponse {

    @b(alternate = {"Limits"}, value = "limits")
    public List<LimitItem> limits;
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
    @b(alternate = {"Consumed"}, value = "consumed")
    public double consumed;
    @b(alternate = {"Ordered"}, value = "ordered")
    public double ordered;
}
