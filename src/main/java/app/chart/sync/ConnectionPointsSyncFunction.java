/*
 * Takes a chart's cached connection points and returns a Single with the list to show, choosing
 * between the cache and a report fetch. With an empty cache it fetches the requested range,
 * filters by the server start date, then saves and returns the points. With a cache it either
 * returns the cache as is or fetches a range next to it and merges. The ChartRequest is changed in
 * place, and the later merger reads the forceUpdate, fromDate and toDate set here. A successful
 * fetch ends by recording the sync time for the chart id.
 */
package app.chart.sync;

import android.text.format.DateUtils;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.locale.DateUtils2;

public final class ConnectionPointsSyncFunction implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = (List) obj;
        Objects.requireNonNull(chartSyncRepository);
        io.reactivex.Single single;
        io.reactivex.functions.Consumer consumer;
        // With an empty cache the whole requested range is fetched, and the list handed to the
        // merger is this empty one.
        if (list.size() == 0) {
            single = chartSyncRepository.service.getConnectionPointReport(chartRequest.id, DateUtils2.formatDate(chartRequest.fromDate), DateUtils2.formatDate(chartRequest.toDate)).flatMapObservable(new ConnectionPointResponseFlowMapper(chartSyncRepository, chartRequest)).filter(new ConnectionPointAfterFilter(chartSyncRepository, chartRequest)).toList().map(new ConnectionPointMerger(chartSyncRepository, chartRequest, list));
            consumer = new ConnectionPointsResetConsumer(chartSyncRepository, chartRequest);
        } else {
            // Already synced today: the cached items are returned unless an update is forced.
            if (DateUtils.isToday(chartSyncRepository.syncCache.getDate(chartRequest.id).getTime()) && !chartRequest.forceUpdate) {
                return new io.reactivex.internal.operators.single.SingleJust<>(list);
            }
            // A forced request that starts within the cached items is a refresh, not a step back:
            // it fetches the recent days up to the request's end as an unforced one does.
            chartRequest.forceUpdate &= chartRequest.fromDate.before(DateUtils2.parseDate(((ChartConnectionPointItem) list.get(0)).date));
            if (chartRequest.forceUpdate) {
                // When forced, the fetch ends at the first cached point's date, so only the days
                // before the cache are requested.
                chartRequest.toDate = DateUtils2.parseDate(((ChartConnectionPointItem) list.get(0)).date);
            } else {
                // Goes back to the first of the previous month in the first half of a month, else a week back.
                Date date = chartRequest.lastSyncedDate;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Example: a lastSyncedDate on day 10 gives day 1 of the previous month, and day
                // 20 gives day 13. In January the lenient Calendar rolls month -1 over to December
                // of the year before.
                if (calendar.get(Calendar.DATE) <= 15) {
                    calendar.set(Calendar.DATE, 1);
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                } else {
                    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7);
                }
                chartRequest.fromDate = calendar.getTime();
            }
            single = chartSyncRepository.service.getConnectionPointReport(chartRequest.id, DateUtils2.formatDate(chartRequest.fromDate), DateUtils2.formatDate(chartRequest.toDate)).flatMapObservable(new ConnectionPointResponseMapper(chartSyncRepository, chartRequest)).filter(new ConnectionPointSinceFilter(chartSyncRepository, chartRequest)).toList().map(new ConnectionPointsForceMerger(chartSyncRepository, chartRequest, list));
            consumer = new ConnectionPointsClearConsumer(chartSyncRepository, chartRequest);
        }
        // doOnSuccess only records the time; the value that reaches the subscriber is the merger's
        // list.
        return single.doOnSuccess(consumer);
    }

    public ConnectionPointsSyncFunction(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
