/*
 * Maps a NotificationResponse to its notifications field. It holds no state, so one shared
 * INSTANCE is enough.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.NotificationResponse;

public final class NotificationsExtractor implements io.reactivex.functions.Function {

    public static final NotificationsExtractor INSTANCE = new NotificationsExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((NotificationResponse) obj).notifications;
    }
}
