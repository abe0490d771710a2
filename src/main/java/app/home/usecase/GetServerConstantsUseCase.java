/*
 * Fetches server constants from the chart sync service without any input and returns the service's
 * typed Single directly.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.GetServerConstants;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.noarg.NoArgSingleUseCase;

import io.reactivex.Single;

public class GetServerConstantsUseCase extends NoArgSingleUseCase<GetServerConstants> {
    public ChartSyncSource dataSource;

    public GetServerConstantsUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The generic parameter fixes the result type, so callers receive GetServerConstants without a
     * cast.
     */
    @Override
    public Single<GetServerConstants> buildSingle() {
        return ((ChartSyncRepository)dataSource).service.getServerConstants();
    }

}
