/*
 * RecyclerView adapter that shows the notification rows in items as two kinds: day headers and
 * notification rows. A row with a non-null date gets view type 0 (header); any other row gets type
 * 1 (item). onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder
 * by checking its class. Both binds label dates against the device's current day, using a today
 * word, a yesterday word or a plain formatted date.
 */
package app.notifications.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter.NotificationHeaderVH;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.adapter.NotificationItemVH;

import app.locale.DateUtils2;
import app.util.BundleBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions passed to the callbacks index straight into this public, mutable list, so it must
     * not change without RecyclerView being notified.
     */
    public List<NotificationListItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // A header made from an empty date string still has a non-null date, so the trailing
        // undated header is type 0 too.
        return items.get(position).date != null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the header layout and holder. Every other type gets the notification layout
        // and item holder.
        return viewType == 0 ? new NotificationHeaderVH(BundleBuilder.inflate(parent, R.layout.item_notification_header, parent, false)) :
                new NotificationItemVH(BundleBuilder.inflate(parent, R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two instanceof checks are independent, so each holder runs only the block for its
        // own class.
        if (holder instanceof NotificationHeaderVH) {
            NotificationHeaderVH vh = (NotificationHeaderVH) holder;
            NotificationListItem listItem = items.get(position);
            String title = listItem.title;
            TextView dateView = vh.tv_notification_date_inh;
            // A set title wins and the date is never parsed, which is how the undated header with
            // an empty date string binds.
            if (title != null) {
                dateView.setText(title);
            } else {
                Resources resources = dateView.getResources();
                // Only reached for headers without a title. A header's date is the date string of
                // the first notification of that day, so it is parsed the same way as item dates.
                Date date = DateUtils2.parseDate(listItem.date);
                Calendar now = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Today needs the same day, month and year as now. Yesterday needs the same month and
                // year and a day one less, e.g. now on the 15th and a header for the 14th. Everything else
                // shows only the formatted date.
                dateView.setText(now.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                        && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        ? String.format(resources.getString(R.string.notifications_date_today_item) + ", %s",
                        DateUtils2.formatDate(date))
                        : now.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) == 1
                        && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        ? String.format(resources.getString(R.string.notifications_date_yesterday_item) + ", %s",
                        DateUtils2.formatDate(date))
                        : DateUtils2.formatDate(date));
            }
        }
        // Title and text are set for every item row. The date label is written only when the
        // notification has a date.
        if (holder instanceof NotificationItemVH) {
            NotificationItemVH vh = (NotificationItemVH) holder;
            NotificationListItem listItem = items.get(position);
            vh.tv_title_in.setText(listItem.item.title);
            vh.tv_notification_in.setText(listItem.item.text);
            // The test is only for null. A non-null date is parsed, and the device's current time
            // decides the label.
            if (listItem.item.date != null) {
                TextView dateTimeView = vh.tv_datetime_in;
                Resources resources = dateTimeView.getResources();
                Date date = DateUtils2.parseDate(listItem.item.date);
                Calendar now = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Uses the same today and yesterday tests as the header, but the label also
                // carries the time. Today or yesterday gives the day word, the default-item word
                // and the formatted time. Other days give the formatted date, the default-item
                // word and the formatted time, joined by single spaces.
                dateTimeView.setText(now.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                        && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        ? String.format(resources.getString(R.string.notifications_date_today_item) + " "
                        + resources.getString(R.string.notifications_date_default_item) + " %s",
                        DateUtils2.formatTime(date))
                        : now.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) == 1
                        && now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        ? String.format(resources.getString(R.string.notifications_date_yesterday_item) + " "
                        + resources.getString(R.string.notifications_date_default_item) + " %s",
                        DateUtils2.formatTime(date))
                        : String.format(BundleBuilder.stringBuilder("%s ")
                        .append(resources.getString(R.string.notifications_date_default_item)).append(" %s").toString(),
                        DateUtils2.formatDate(date), DateUtils2.formatTime(date)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
