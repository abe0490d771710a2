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

    /**
     * Defaults are tag "Right" and a fresh item. The item and entity constructors call this()
     * first and then replace data with a copy.
     */
    public ChartContractFlow() {
        tag = "Right";
        data = new ChartContractItem();
    }

    /**
     * Shares o's data instance rather than copying it, so a change through one flow shows in the
     * other.
     */
    public ChartContractFlow(ChartContractFlow o) {
        tag = o.tag;
        data = o.data;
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

    @Override
    public boolean equals(Object obj) {
        // Equality and hash delegate to data, which compares by date only; tag is ignored.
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
