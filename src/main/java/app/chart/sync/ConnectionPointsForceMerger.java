/*
 * Final map step of the connection-point sync when cached points exist. On a forced request the
 * fetched points are padded back to fromDate; they are then saved with the stored start date and
 * merged with the cached list by date. forceUpdate and fromDate are read at apply time, after
 * ConnectionPointsSyncFunction has adjusted them.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.locale.DateUtils2;

public final class ConnectionPointsForceMerger implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;
    public final List cachedItems;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = this.cachedItems;
        List items = (List) obj;
        Objects.requireNonNull(chartSyncRepository);
        if (chartRequest.forceUpdate) {
            // Pads the missing days before the first received item with empty points.
            Date date = chartRequest.fromDate;
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTime(date);
            Calendar firstCalendar = Calendar.getInstance();
            firstCalendar.setTime(DateUtils2.parseDate(((ChartConnectionPointItem) items.get(0)).date));
            if (fromCalendar.getTime().compareTo(firstCalendar.getTime()) != 0) {
                // Steps back one day at a time and stops at the first day not after fromDate.
                // Example: fromDate on day 1 and a first item on day 4, at the same time of day,
                // insert empty points for days 3, 2 and 1, giving 1, 2, 3, 4.
                while (firstCalendar.getTime().compareTo(fromCalendar.getTime()) > 0) {
                    firstCalendar.set(Calendar.DATE, firstCalendar.get(Calendar.DATE) - 1);
                    items.add(0, ChartConnectionPointItem.empty(firstCalendar.getTime()));
                }
            }
        }
        String id = chartRequest.id;
        chartSyncRepository.saveConnectionPoints(id, items, chartSyncRepository.syncCache.getConnectionPointStartDate(id));
        if (chartRequest.forceUpdate) {
            // The argument order decides which side wins on equal dates. When forced, cached
            // points replace fetched ones and the result starts with the fetched days. Otherwise
            // fetched points replace cached ones and new dates go after.
            items = chartSyncRepository.mergeConnectionPoints(items, list);
        } else {
            items = chartSyncRepository.mergeConnectionPoints(list, items);
        }
        return items;
    }

    public ConnectionPointsForceMerger(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest, List list) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
        this.cachedItems = list;
    }
}
