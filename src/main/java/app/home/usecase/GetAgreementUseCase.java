/*
 * Requests the additional agreement for a point id from the chart sync service, always passing the
 * fixed kind "Agreement" with it.
 */
package app.home.usecase;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetAgreementUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetAgreementUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // Argument types other than String fail here with ClassCastException.
        String pointId = (String) data;
        return ((ChartSyncRepository)dataSource).service.getAdditionalAgreement(pointId, "Agreement");
    }

}
