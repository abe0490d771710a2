/*
 * Opens the notifications screen after sign-in and checks its adapter's flat list. A header row
 * carries a date and a message row has no date and carries the message in item. Titles are
 * collected from message rows and headers are counted.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main;

import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.notifications.adapter.NotificationListItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Notifications: the company's messages from the server, under a header per day.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final ExternalResource stubServer = BusinessSignIn.stubServer();

    @Test
    public void listsTheCompanysMessagesByDay() throws Exception {
        BusinessSignIn.signIn();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        BusinessSignIn.await(() -> !activity.notificationsAdapter.items.isEmpty());
        List<String> titles = new ArrayList<>();
        int headers = 0;
        for (NotificationListItem item : activity.notificationsAdapter.items) {
            // A non-null date marks a header row. Every other row is a message whose title is read
            // from item.
            if (item.date != null) {
                headers++;
            } else {
                titles.add(item.item.title);
            }
        }
        assertTrue(titles.contains("Рахунок за листопад"));
        assertTrue(titles.contains("Нагадування про ліміти"));
        // At least two headers show that the seeded messages fall on different days.
        assertTrue(headers >= 2);
    }

    @Test
    public void theSameDayOfAnotherMonthGetsItsOwnHeader() throws Exception {
        // Changes the stored date of notification n2 before signing in, so the screen loads the
        // changed data. That puts two messages on the 1st of different months.
        BusinessSignIn.server.store().find("notifications", "id", "n2").addProperty("date", "2026-11-01T10:30:00");
        BusinessSignIn.signIn();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        BusinessSignIn.await(() -> !activity.notificationsAdapter.items.isEmpty());
        List<NotificationListItem> items = activity.notificationsAdapter.items;
        // A header for 1 December, its message, a header for 1 November, its message, the undated header.
        assertEquals(5, items.size());
        // With the rows in order December header, its message, November header, the November
        // header sits at index 2. Its date must be the raw stored string.
        assertEquals("2026-11-01T10:30:00", items.get(2).date);
    }
}
