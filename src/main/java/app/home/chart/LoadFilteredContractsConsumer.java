/*
 * Handles filtered contract flows: draws them daily only when daily mode is on and the list has
 * entries; otherwise it switches to monthly.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class LoadFilteredContractsConsumer implements Consumer<List<ChartContractFlow>> {
    public final ChartPresenter presenter;
    public final Date date;

    public LoadFilteredContractsConsumer(ChartPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public void accept(List<ChartContractFlow> contractFlows) {
        presenter.view.clearState();
        presenter.view.hidePlaceholders();
        presenter.contractFlows = contractFlows;
        // Example: daily mode with 3 flows shows the chart and builds daily. Daily mode with 0
        // flows sets isContractDaily to false, so later loads also build monthly, hides the filter
        // error and builds monthly; plain monthly mode takes the same branch.
        if (presenter.isContractDaily && contractFlows.size() != 0) {
            presenter.view.showChart();
            presenter.buildDailyContractFlows(contractFlows, date);
        } else {
            presenter.isContractDaily = false;
            presenter.view.hideFilterError();
            presenter.buildMonthlyContractFlows(contractFlows, date);
        }
    }
}
