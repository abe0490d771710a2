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
            if (item.date != null) {
                headers++;
            } else {
                titles.add(item.item.title);
            }
        }
        assertTrue(titles.contains("Рахунок за листопад"));
        assertTrue(titles.contains("Нагадування про ліміти"));
        assertTrue(headers >= 2);
    }
}
