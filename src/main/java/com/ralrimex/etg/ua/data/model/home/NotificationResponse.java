/*
 * Wraps a list of notifications with the server's return code; each entry is mapped through
 * NotificationItem's key names.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse {
    @SerializedName(alternate = {"Notifications"}, value = "notifications")
    public List<NotificationItem> notifications;
    @SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
