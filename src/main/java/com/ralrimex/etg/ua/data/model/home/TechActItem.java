/*
 * One technical act: identifiers, date and address as strings and the volume as a float. Keys are
 * matched in several casings, such as ID, iD and Id for the id.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class TechActItem {
    @SerializedName(alternate = {"ID","iD","Id"}, value = "id")
    public String id;
    @SerializedName(alternate = {"Date", "day"}, value = "date")
    public String date;
    @SerializedName(alternate = {"EIC"}, value = "eic")
    public String eic;
    @SerializedName(alternate = {"Volume"}, value = "volume")
    public float volume;
    @SerializedName(alternate = {"DocId"}, value = "docId")
    public String docId;
    @SerializedName(alternate = {"Address"}, value = "address")
    public String address;

    /**
     * Leaves every field at its default, null for the strings and 0 for the volume.
     */
    public TechActItem(){

    }

    /**
     * docId is not a parameter, so it stays null here.
     */
    public TechActItem(String id, String date, String eic, float volume, String address) {
        this.id = id;
        this.date = date;
        this.eic = eic;
        this.volume = volume;
        this.address = address;
    }
}
