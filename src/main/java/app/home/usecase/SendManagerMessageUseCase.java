/*
 * Sends a manager message by passing the ManagerMessageRequest unchanged to the chart sync service
 * and returning that service's Single as is.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.ManagerMessageRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class SendManagerMessageUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public SendManagerMessageUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // No field is read here, so a null request reaches the service unchanged.
        ManagerMessageRequest request = (ManagerMessageRequest) data;
        return ((ChartSyncRepository)dataSource).service.sendManagerMessage(request);
    }

}
