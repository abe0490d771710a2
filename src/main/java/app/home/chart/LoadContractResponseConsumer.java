/*
 * Handles the contracts response by storing the contracts on the presenter and in the session,
 * then requesting the chart config.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.auth.ContractResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadContractResponseConsumer implements Consumer<ContractResponse> {
    public final ChartPresenter presenter;

    public LoadContractResponseConsumer(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ContractResponse contractResponse) {
        presenter.contracts = contractResponse.contracts;
        presenter.userSession.setContracts(presenter.contracts);
        // Whether the config request succeeds (DateLimitsConsumer) or fails (DateErrorConsumer),
        // applyContracts runs in the end; the subscription is kept in presenter.disposables with
        // the presenter's other subscriptions.
        Disposable disposable = presenter.chartConfigUseCase.execute()
                .subscribe(new DateLimitsConsumer(presenter), new DateErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }
}
