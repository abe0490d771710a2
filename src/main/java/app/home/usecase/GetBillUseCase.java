/*
 * Fetches a bill by id from the chart sync service, passing the fixed kind "Bill" with it.
 */
package app.home.usecase;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetBillUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetBillUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // The id is forwarded unchecked, so empty or null values reach the service.
        String id = (String) data;
        return ((ChartSyncRepository)dataSource).service.getBill(id, "Bill");
    }

}
