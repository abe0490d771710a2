/*
 * Final map step of the contract sync when nothing is cached. The filtered flows are saved through
 * the repository with the stored contract start date, then appended to the cached list captured at
 * construction. That list is changed in place and returned, so the caller's list object now holds
 * the fetched flows.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.List;
import java.util.Objects;

public final class ContractFlowsAppendMerger implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;
    public final List cachedFlows;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = this.cachedFlows;
        List flows = (List) obj;
        Objects.requireNonNull(chartSyncRepository);
        String id = chartRequest.id;
        chartSyncRepository.saveContractFlows(id, flows, chartSyncRepository.syncCache.getContractStartDate(id));
        list.addAll(flows);
        return list;
    }

    public ContractFlowsAppendMerger(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest, List list) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
        this.cachedFlows = list;
    }
}
