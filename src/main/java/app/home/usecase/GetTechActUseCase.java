/*
 * Fetches the technical act for an id from the chart sync service, always passing the fixed kind
 * "TechAct".
 */
package app.home.usecase;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetTechActUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetTechActUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // Null or empty ids are passed on unchecked.
        String id = (String) data;
        return ((ChartSyncRepository)dataSource).service.getTechAct(id, "TechAct");
    }

}
