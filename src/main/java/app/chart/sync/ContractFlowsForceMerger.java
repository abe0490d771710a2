/*
 * Final map step of the contract sync when cached flows exist. On a forced request the fetched
 * flows are first padded with empty ones back to fromDate, and then all fetched flows are saved.
 * Cached flows that share a date with a fetched one are dropped, and the two lists are joined with
 * the earlier side in front. The cached list captured at construction is changed in place.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.locale.DateUtils2;

public final class ContractFlowsForceMerger implements io.reactivex.functions.Function {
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
        if (chartRequest.forceUpdate) {
            // Pads the missing days before the first received flow with empty flows.
            Date date = chartRequest.fromDate;
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTime(date);
            Calendar firstCalendar = Calendar.getInstance();
            firstCalendar.setTime(DateUtils2.parseDate(((ChartContractFlow) flows.get(0)).data.date));
            if (fromCalendar.getTime().compareTo(firstCalendar.getTime()) != 0) {
                // Example: fromDate on day 1 and a first flow on day 4, at the same time of day,
                // add empty flows for days 3, 2 and 1 at the front. The loop stops at the first
                // day not after fromDate.
                while (firstCalendar.getTime().compareTo(fromCalendar.getTime()) > 0) {
                    firstCalendar.set(Calendar.DATE, firstCalendar.get(Calendar.DATE) - 1);
                    flows.add(0, ChartContractFlow.empty(firstCalendar.getTime()));
                }
            }
        }
        String id = chartRequest.id;
        chartSyncRepository.saveContractFlows(id, flows, chartSyncRepository.syncCache.getContractStartDate(id));
        // The fetch starts (forced: ends) on a cached flow's date: the fetched flow of a date
        // takes the cached one's place, as the save above does.
        Set<Date> fetched = new HashSet<>();
        for (Object flow : flows) {
            // Dates are matched with Date.equals, so a cached flow is dropped only when its parsed
            // date is the same instant.
            fetched.add(DateUtils2.parseDate(((ChartContractFlow) flow).data.date));
        }
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if (fetched.contains(DateUtils2.parseDate(((ChartContractFlow) it.next()).data.date))) {
                it.remove();
            }
        }
        // Example: cached [day 5, day 6] with an unforced fetch [day 6', day 7] gives [day 5, day
        // 6', day 7]. A forced fetch [day 3, day 4, day 5'] gives [day 3, day 4, day 5', day 6].
        if (chartRequest.forceUpdate) {
            flows.addAll(list);
            list = flows;
        } else {
            list.addAll(flows);
        }
        return list;
    }

    public ContractFlowsForceMerger(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest, List list) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
        this.cachedFlows = list;
    }
}
