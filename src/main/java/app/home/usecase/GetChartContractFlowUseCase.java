/*
 * Reads the stored contract flows for a chart request, sorts them and wraps each as a chart flow.
 * The list goes to a sync function built from the repository and the request. After that step
 * succeeds, a connection points reset consumer runs on its result; if the step fails, the consumer
 * is skipped.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.chart.sync.ConnectionPointsResetConsumer;
import app.chart.sync.ContractFlowComparator;
import app.chart.sync.ContractFlowsSyncFunction;
import app.common.usecase.arg.SingleUseCase;

import app.chart.entity.ContractEntity;
import io.reactivex.Observable;
import io.reactivex.Single;

public class GetChartContractFlowUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetChartContractFlowUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        final ChartRequest request = (ChartRequest) data;

        // The reset consumer comes after the sync flatMap, so it receives the synced list and not
        // the stored one. An empty store still yields an empty list, which reaches both steps.
        ChartSyncRepository repository = (ChartSyncRepository)dataSource;
        // Builds the chart flow list from the stored contract flows of the request's id.
        return repository.store.getContractFlows(request.id)
                .flatMapObservable(Observable::<ContractEntity>fromIterable)
                .sorted(ContractFlowComparator.INSTANCE)
                .map(e -> new ChartContractFlow((ContractEntity) e))
                .toList()
                .flatMap(new ContractFlowsSyncFunction(repository,request))
                .doOnSuccess(new ConnectionPointsResetConsumer(repository,request));
    }
}
