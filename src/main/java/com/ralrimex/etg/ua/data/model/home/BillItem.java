/*
 * Gson-mapped bill entry with volume and price as floats and the other fields as strings. Gson can
 * use the no-argument constructor, and the six-argument one builds an entry in code.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class BillItem {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public String id;

    @SerializedName(value = "date", alternate = {"day", "Date"})
    public String date;

    @SerializedName(value = "period", alternate = {"Period"})
    public String period;

    @SerializedName(value = "volume", alternate = {"Volume"})
    public float volume;

    @SerializedName(value = "number", alternate = {"Number"})
    public String number;

    @SerializedName(value = "price", alternate = {"Price"})
    public float price;

    @SerializedName(value = "docId", alternate = {"DocId"})
    public String docId;

    public BillItem() {
    }

    /**
     * docId is not among the arguments, so this constructor leaves it null.
     */
    public BillItem(String id, String date, String period, float volume, String number, float price) {
        this.id = id;
        this.date = date;
        this.period = period;
        this.volume = volume;
        this.number = number;
        this.price = price;
    }
}
