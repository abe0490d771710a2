/*
 * Final step of the chain that ConnectionPointsSyncFunction builds when nothing is cached. The
 * filtered points are saved through the repository with the stored start date, then merged into
 * the cached list captured at construction. That list is empty on this path, so the result is a
 * new list holding the fetched points in their order.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.List;
import java.util.Objects;

public final class ConnectionPointMerger implements io.reactivex.functions.Function {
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
        String id = chartRequest.id;
        chartSyncRepository.saveConnectionPoints(id, items, chartSyncRepository.syncCache.getConnectionPointStartDate(id));
        return chartSyncRepository.mergeConnectionPoints(list, items);
    }

    public ConnectionPointMerger(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest, List list) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
        this.cachedItems = list;
    }
}
