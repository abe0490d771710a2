/*
 * Handles loaded connection point items: clears the view state, hides placeholders, stores the
 * items on the presenter and builds them daily or monthly.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class LoadChartConsumer3 implements Consumer<List<ChartConnectionPointItem>> {
    public final ChartPresenter presenter;
    public final Date date;

    public LoadChartConsumer3(ChartPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public void accept(List<ChartConnectionPointItem> connectionPointItems) {
        presenter.view.clearState();
        presenter.view.hidePlaceholders();
        // Stored before the build call, so the presenter's field already matches what is drawn;
        // the mode comes from isConnectionPointDaily as it is when the list arrives.
        presenter.connectionPointItems = connectionPointItems;
        if (presenter.isConnectionPointDaily) {
            presenter.buildDailyConnectionPointItems(connectionPointItems, date);
        } else {
            presenter.buildMonthlyConnectionPointItems(connectionPointItems, date);
        }
    }
}
