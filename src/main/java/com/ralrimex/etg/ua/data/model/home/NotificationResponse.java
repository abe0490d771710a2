package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import w0.e.d.d0.b;

/**
 * There is no constructor; both fields start as null and 0 until assigned.
 */
public class NotificationResponse {
    @b(alternate = {"Notifications"}, value = "notifications")
    public List<NotificationItem> notifications;
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
