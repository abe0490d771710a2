/*
 * Predicate for the first contract sync, when no flows are cached. A flow passes when the parsed
 * date inside its data is on or after the contract start date stored for the request id.
 * ContractResponseFlowMapper sets that date just upstream, before emitting any flow.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Objects;

import app.locale.DateUtils2;

public final class ContractFlowAfterFilter implements io.reactivex.functions.Predicate {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final boolean test(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        ChartContractFlow chartContractFlow = (ChartContractFlow) obj;
        Objects.requireNonNull(chartSyncRepository);
        return DateUtils2.parseDate(chartContractFlow.data.date).compareTo(chartSyncRepository.syncCache.getContractStartDate(chartRequest.id)) >= 0;
    }

    public ContractFlowAfterFilter(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
