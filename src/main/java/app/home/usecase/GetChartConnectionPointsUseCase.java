/*
 * Reads the stored connection points for a chart request, sorts them and turns each into a chart
 * item. The whole list then goes to a sync function built from the repository and the request. The
 * data source must be a ChartSyncRepository, because both the store and the sync function come
 * from that type.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.chart.sync.ConnectionPointComparator;
import app.chart.sync.ConnectionPointsSyncFunction;
import app.common.usecase.arg.SingleUseCase;

import app.chart.entity.ConnectionPointEntity;
import io.reactivex.Observable;
import io.reactivex.Single;

public class GetChartConnectionPointsUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetChartConnectionPointsUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(final Object data) {
        final ChartRequest request = (ChartRequest) data;
        // sorted buffers every entity before it emits anything. toList still emits an empty list
        // when nothing is stored, so the sync function runs even when there are no points.
        ChartSyncRepository repository = (ChartSyncRepository)  dataSource;
        // Builds the chart item list from the stored connection points of the request's id.
        return repository.store
                .getConnectionPoints(request.id)
                .flatMapObservable(Observable::<ConnectionPointEntity>fromIterable)
                .sorted(ConnectionPointComparator.INSTANCE)
                .map(e -> new ChartConnectionPointItem((ConnectionPointEntity) e))
                .toList()
                .flatMap(new ConnectionPointsSyncFunction(repository,request));
    }
}
