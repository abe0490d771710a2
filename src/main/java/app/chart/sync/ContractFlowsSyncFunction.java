/*
 * Takes a chart's cached contract flows and returns a Single with the flows to show. With an empty
 * cache it fetches the monthly report for the requested range. Otherwise it either returns the
 * cache or fetches the range on one side of it. It changes the ChartRequest in place, and
 * ContractFlowsForceMerger reads forceUpdate and fromDate from it afterwards.
 */
package app.chart.sync;

import android.text.format.DateUtils;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.List;
import java.util.Objects;

import app.locale.DateUtils2;

public final class ContractFlowsSyncFunction implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        List list = (List) obj;
        Objects.requireNonNull(chartSyncRepository);
        io.reactivex.Single single;
        io.reactivex.functions.Function merger;
        if (list.size() == 0) {
            // The cached list, empty here, is handed to ContractFlowsAppendMerger, which fills and
            // returns it.
            single = chartSyncRepository.service.getContractMonthlyReport(chartRequest.id, DateUtils2.formatDate(chartRequest.fromDate), DateUtils2.formatDate(chartRequest.toDate)).flatMapObservable(new ContractResponseFlowMapper(chartSyncRepository, chartRequest)).filter(new ContractFlowAfterFilter(chartSyncRepository, chartRequest)).toList();
            merger = new ContractFlowsAppendMerger(chartSyncRepository, chartRequest, list);
        } else {
            // A request that ends before the first cached flow (an older month picked) is fetched
            // as a step back is: up to the first cached flow, put in front.
            chartRequest.forceUpdate |= chartRequest.toDate.before(DateUtils2.parseDate(((ChartContractFlow) list.get(0)).data.date));
            // Already synced today: the cached flows are returned unless an update is forced.
            if (DateUtils.isToday(chartSyncRepository.syncCache.getDateByKey(chartRequest.id).getTime()) && !chartRequest.forceUpdate) {
                return new io.reactivex.internal.operators.single.SingleJust<>(list);
            }
            if (chartRequest.forceUpdate) {
                // When forced, the fetch runs from the requested start up to the first cached
                // flow's date, and the merger puts the result in front.
                chartRequest.toDate = DateUtils2.parseDate(((ChartContractFlow) list.get(0)).data.date);
            } else {
                // When unforced, the fetch runs from the last cached flow's date up to the
                // requested end. If that date comes back, the merger replaces the last cached flow
                // with the fetched one.
                chartRequest.fromDate = DateUtils2.parseDate(((ChartContractFlow) list.get(list.size() - 1)).data.date);
            }
            single = chartSyncRepository.service.getContractMonthlyReport(chartRequest.id, DateUtils2.formatDate(chartRequest.fromDate), DateUtils2.formatDate(chartRequest.toDate)).flatMapObservable(new ContractResponseMapper(chartSyncRepository, chartRequest)).filter(new ContractFlowSinceFilter(chartSyncRepository, chartRequest)).toList();
            merger = new ContractFlowsForceMerger(chartSyncRepository, chartRequest, list);
        }
        return single.map(merger);
    }

    public ContractFlowsSyncFunction(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
