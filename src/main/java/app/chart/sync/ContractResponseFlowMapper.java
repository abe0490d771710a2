/*
 * flatMapObservable step of the first contract sync. It stores the response's firstDate, parsed
 * with parseResponseDate, as the contract start date for the request id, then emits each flow of
 * the response. The date is stored before emission, so ContractFlowAfterFilter sees this
 * response's date.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartContractResponse;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import app.locale.DateUtils2;

public final class ContractResponseFlowMapper implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        ChartContractResponse chartContractResponse = (ChartContractResponse) obj;
        chartSyncRepository.syncCache.setContractStartDate(chartRequest.id, DateUtils2.parseResponseDate(chartContractResponse.firstDate));
        return io.reactivex.Observable.fromIterable(chartContractResponse.flow);
    }

    public ContractResponseFlowMapper(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
