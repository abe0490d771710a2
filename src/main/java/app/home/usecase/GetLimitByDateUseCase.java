/*
 * Gets limits for one connection point and period from the chart sync service, reading both values
 * from a GetLimitByDate argument.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.GetLimitByDate;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetLimitByDateUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetLimitByDateUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // The argument is a GetLimitByDate instance, and any other type fails with
        // ClassCastException.
        GetLimitByDate request = (GetLimitByDate) data;
        return ((ChartSyncRepository)dataSource).service.getLimits(request.connectionPointId,request.period);
    }

}
