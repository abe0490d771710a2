/*
 * Fetches a bill document of the fixed kind "Act" for a connection point id through the chart sync
 * repository's service.
 */
package app.home.usecase;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetActUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetActUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // A null id passes this cast and reaches the service as is.
        String connPointId = (String) data;
        return ((ChartSyncRepository)dataSource).service.getBillDocument(connPointId, "Act");
    }

}
