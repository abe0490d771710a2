/*
 * Requests notifications for the given id from the chart sync service. The response is mapped
 * through the shared NotificationsExtractor instance before it is returned.
 */
package app.home.usecase;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.chart.sync.NotificationsExtractor;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetContractUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetContractUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // Any non-String argument fails here with ClassCastException.
        String id = (String) data;
        return ((ChartSyncRepository)dataSource).service.getNotifications(id).map(NotificationsExtractor.INSTANCE);
    }

}
