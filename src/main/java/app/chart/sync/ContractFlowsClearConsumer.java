/*
 * Consumer that, given any list, calls recordTimeForKey for the request id in the session store.
 * The connection-point consumers call recordTime instead. The list itself is only cast and left as
 * it is.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.List;

public final class ContractFlowsClearConsumer implements io.reactivex.functions.Consumer {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final void accept(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = (List) obj;
        chartSyncRepository.syncCache.recordTimeForKey(chartRequest.id);
    }

    public ContractFlowsClearConsumer(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
