/*
 * Sets limits by passing a SetLimitRequest to the chart sync service and returning its
 * Completable, which signals completion or an error but no result value.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.SetLimitRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.CompletableUseCase;

import io.reactivex.Completable;

public class SetLimitUseCase extends CompletableUseCase {
    public ChartSyncSource dataSource;

    public SetLimitUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Completable buildCompletable(Object data) {
        // Wrong argument types throw ClassCastException here.
        SetLimitRequest request = (SetLimitRequest) data;
        return ((ChartSyncRepository)dataSource).service.setLimits(request);
    }
}
