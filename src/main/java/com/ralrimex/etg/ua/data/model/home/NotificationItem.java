package com.ralrimex.etg.ua.data.model.home;

import w0.e.d.d0.b;

public class NotificationItem {
    @b("title")
    public String title;
    /**
     * Date stays the raw string as received; no date parsing happens here.
     */
    @b(alternate = {"Date", "day"}, value = "date")
    public String date;
    @b("text")
    public String text;
    @b(alternate = {"Id", "iD", "ID"}, value = "id")
    public String id;
    @b(alternate = {"File"}, value = "file")
    public String file;
}
