/*
 * Attached to the path with no cached points. On success it calls recordTime for the request id,
 * as ConnectionPointsClearConsumer does, and doOnSuccess passes the list on unchanged.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.List;

public final class ConnectionPointsResetConsumer implements io.reactivex.functions.Consumer {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final void accept(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = (List) obj;
        chartSyncRepository.syncCache.recordTime(chartRequest.id);
    }

    public ConnectionPointsResetConsumer(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
