/*
 * RxJava predicate that keeps a fetched connection point only when its parsed date is on or after
 * the start date stored in the session store for the request id. ConnectionPointResponseFlowMapper
 * writes that date just upstream, in the chain built by ConnectionPointsSyncFunction, before any
 * item reaches this filter.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Objects;

import app.locale.DateUtils2;

public final class ConnectionPointAfterFilter implements io.reactivex.functions.Predicate {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final boolean test(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        ChartConnectionPointItem chartConnectionPointItem = (ChartConnectionPointItem) obj;
        Objects.requireNonNull(chartSyncRepository);
        return DateUtils2.parseDate(chartConnectionPointItem.date).compareTo(chartSyncRepository.syncCache.getConnectionPointStartDate(chartRequest.id)) >= 0;
    }

    public ConnectionPointAfterFilter(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
