/*
 * Moves an exit point by passing a MoveConnectionPointRequest unchanged to the chart sync service.
 * It returns a Completable, which signals only success or an error and carries no value.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.MoveConnectionPointRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.CompletableUseCase;

import io.reactivex.Completable;

public class MoveConnectionPointUseCase extends CompletableUseCase {
    public ChartSyncSource dataSource;

    public MoveConnectionPointUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Completable buildCompletable(Object data) {
        // The cast is the only check this method makes on the argument before it goes to the
        // service.
        MoveConnectionPointRequest request = (MoveConnectionPointRequest) data;
        return ((ChartSyncRepository)dataSource).service.moveExitPoint(request);
    }
}
