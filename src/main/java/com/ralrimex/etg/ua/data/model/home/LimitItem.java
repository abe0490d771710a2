/*
 * One volume for one day; used both in the limits reply and in the request that sets limits.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class LimitItem {
    @SerializedName(alternate = {"Day"}, value = "day")
    public int day;
    @SerializedName(alternate = {"Volume"}, value = "volume")
    public double volume;

    public LimitItem(int day, double volume) {
        this.day = day;
        this.volume = volume;
    }

}
