/*
 * Holds one day of ordered and used amounts for a connection point chart. An item can come from
 * JSON, a copy of another item, a ConnectionPointEntity, or empty() for a date with both amounts
 * zero.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.Date;

import app.chart.entity.ConnectionPointEntity;
import app.locale.DateUtils2;
import com.google.gson.annotations.SerializedName;

public class ChartConnectionPointItem {

    /**
     * Serialized as "day", while "date" and "Date" are also accepted on read. The entity and empty
     * builders fill it through DateUtils2.formatDate.
     */
    @SerializedName(value = "day", alternate = {"date", "Date"})
    public String date;

    @SerializedName(value = "ordered", alternate = "Ordered")
    public double ordered;

    @SerializedName(value = "used", alternate = "Used")
    public double used;

    public ChartConnectionPointItem() {
    }

    public ChartConnectionPointItem(ChartConnectionPointItem e) {
        this.date = e.date;
        this.ordered = e.ordered;
        this.used = e.used;
    }

    public ChartConnectionPointItem(ConnectionPointEntity e) {
        this.date = DateUtils2.formatDate(e.date);
        this.ordered = e.ordered;
        this.used = e.used;
    }

    public static ChartConnectionPointItem empty(Date date) {
        ChartConnectionPointItem e = new ChartConnectionPointItem();
        e.date = DateUtils2.formatDate(date);
        e.ordered = 0;
        e.used = 0;
        return e;
    }
}
