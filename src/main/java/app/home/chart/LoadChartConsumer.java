/*
 * Handles a loaded list of contract flows: resets the screen state, hides placeholders and draws
 * the list either daily or monthly.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class LoadChartConsumer implements Consumer<List<ChartContractFlow>> {
    public final ChartPresenter presenter;
    public final Date date;

    public LoadChartConsumer(ChartPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public void accept(List<ChartContractFlow> contractFlows) {
        presenter.view.clearState();
        presenter.view.hidePlaceholders();
        // The list is stored on the presenter before building, and the daily or monthly choice
        // follows isContractDaily at delivery time, with the date given at construction.
        presenter.contractFlows = contractFlows;
        if (presenter.isContractDaily) {
            presenter.buildDailyContractFlows(contractFlows, date);
        } else {
            presenter.buildMonthlyContractFlows(contractFlows, date);
        }
    }
}
