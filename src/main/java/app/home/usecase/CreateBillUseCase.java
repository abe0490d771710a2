/*
 * Sends a bill creation request to the chart sync repository's service and returns that service's
 * Single directly to the caller.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.CreateBillRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class CreateBillUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public CreateBillUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // Any argument other than a CreateBillRequest fails here with ClassCastException.
        CreateBillRequest request = (CreateBillRequest) data;
        return ((ChartSyncRepository)dataSource).service.createBill(request);
    }

}
