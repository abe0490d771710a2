/*
 * One notification, with every value kept as a string, including the date.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @SerializedName("title")
    public String title;
    /**
     * The key day is accepted as well as Date, so either spelling fills this field.
     */
    @SerializedName(alternate = {"Date", "day"}, value = "date")
    public String date;
    @SerializedName("text")
    public String text;
    @SerializedName(alternate = {"Id", "iD", "ID"}, value = "id")
    public String id;
    @SerializedName(alternate = {"File"}, value = "file")
    public String file;
}
