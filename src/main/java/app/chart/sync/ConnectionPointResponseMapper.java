/*
 * Does the same work as ConnectionPointResponseFlowMapper, on the path where cached points exist.
 * On each report response it sets the connection-point start date for the request id from
 * firstDate, then emits the response's flow items singly. ConnectionPointSinceFilter, next in that
 * chain, reads the date stored here.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointResponse;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import app.locale.DateUtils2;

public final class ConnectionPointResponseMapper implements io.reactivex.functions.Function {
    public final ChartSyncRepository repository;
    public final ChartRequest request;

    @Override
    public final Object apply(Object obj) {
        ChartSyncRepository chartSyncRepository = this.repository;
        ChartRequest chartRequest = this.request;
        ChartConnectionPointResponse chartConnectionPointResponse = (ChartConnectionPointResponse) obj;
        chartSyncRepository.syncCache.setConnectionPointStartDate(chartRequest.id, DateUtils2.parseResponseDate(chartConnectionPointResponse.firstDate));
        return io.reactivex.Observable.fromIterable(chartConnectionPointResponse.flow);
    }

    public ConnectionPointResponseMapper(ChartSyncRepository chartSyncRepository, ChartRequest chartRequest) {
        this.repository = chartSyncRepository;
        this.request = chartRequest;
    }
}
