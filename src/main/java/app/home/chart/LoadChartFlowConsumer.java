/*
 * Handles loaded connection point items and picks the daily build only when daily mode is on and
 * the list is not empty, otherwise dropping back to monthly.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class LoadChartFlowConsumer implements Consumer<List<ChartConnectionPointItem>> {
    public final ChartPresenter presenter;
    public final boolean hideProgress;
    public final Date date;

    public LoadChartFlowConsumer(ChartPresenter presenter, boolean hideProgress, Date date) {
        this.presenter = presenter;
        this.hideProgress = hideProgress;
        this.date = date;
    }

    @Override
    public void accept(List<ChartConnectionPointItem> connectionPointItems) {
        // The state is cleared only when hideProgress is true, so a caller can deliver data
        // without resetting the view.
        if (hideProgress) {
            presenter.view.clearState();
        }
        presenter.connectionPointItems = connectionPointItems;
        // Example: daily mode with 0 items takes the else branch, sets isConnectionPointDaily to
        // false so later loads go monthly as well, calls showNoContracts and builds monthly.
        // Monthly mode with items also lands here and calls showNoContracts too.
        if (presenter.isConnectionPointDaily && connectionPointItems.size() != 0) {
            presenter.view.hideChart();
            presenter.buildDailyConnectionPointItems(presenter.connectionPointItems, date);
        } else {
            presenter.isConnectionPointDaily = false;
            presenter.view.showNoContracts();
            presenter.buildMonthlyConnectionPointItems(presenter.connectionPointItems, date);
        }
    }
}
