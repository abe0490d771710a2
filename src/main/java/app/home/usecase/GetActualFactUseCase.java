/*
 * Loads actual fact data for one connection point and period. It reads both values from an
 * ActualFactDataReuqest and passes them to the chart sync service.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.ActualFactDataReuqest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetActualFactUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetActualFactUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // A null argument passes the cast but then throws NullPointerException when its fields are
        // read.
        ActualFactDataReuqest request = (ActualFactDataReuqest) data;
        return ((ChartSyncRepository)dataSource).service.getActualFact(request.connectionPoint,request.period);
    }



}
