/*
 * Wraps one ChartContractItem under the JSON key "right", alongside a "_tag" string that defaults
 * to "Right". Constructors that take an item or an entity first call this() to set the tag. They
 * then store a fresh ChartContractItem copy, so the flow does not share its item with the caller.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.Date;

import app.chart.entity.ContractEntity;
import com.google.gson.annotations.SerializedName;

public class ChartContractFlow {

    @SerializedName("_tag")
    public String tag;

    //flow.right
    @SerializedName("right")
    public ChartContractItem data;

    public ChartContractFlow() {
        tag = "Right";
        data = new ChartContractItem();
    }

    /**
     * Copies o's data, so the month folds that sum into a copy leave o as it was.
     */
    public ChartContractFlow(ChartContractFlow o) {
        tag = o.tag;
        data = new ChartContractItem(o.data);
    }

    public ChartContractFlow(ChartContractItem data) {
        this();
        this.data = new ChartContractItem(data);
    }

    public ChartContractFlow(ContractEntity data) {
        this();
        this.data = new ChartContractItem(data);
    }

    public static ChartContractFlow empty(Date date) {
        ChartContractFlow flow = new ChartContractFlow();
        flow.data = ChartContractItem.empty(date);
        return flow;
    }

    /**
     * Equality and hash come only from data, and data's equals compares dates. So two flows with
     * the same date are equal whatever their tag or amounts.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChartContractFlow)) {
            return false;
        }
        ChartContractFlow flow = (ChartContractFlow) obj;
        return data.equals(flow.data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
