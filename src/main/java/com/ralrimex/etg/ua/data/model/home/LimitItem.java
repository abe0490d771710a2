package com.ralrimex.etg.ua.data.model.home;

import w0.e.d.d0.b;

public class LimitItem {
    @b(alternate = {"Day"}, value = "day")
    public int day;
    @b(alternate = {"Volume"}, value = "volume")
    public double volume;

    /**
     * This is the only constructor; there is no no-argument form.
     */
    public LimitItem(int day, double volume) {
        this.day = day;
        this.volume = volume;
    }

}
