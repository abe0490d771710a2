/*
 * Success path of the chart config request: copies the server's date limits into the user session
 * and then lets the presenter apply its contracts.
 */
package app.home.chart;

import com.ralrimex.etg.ua.data.model.home.GetServerConstants;

import io.reactivex.functions.Consumer;

public final class DateLimitsConsumer implements Consumer<GetServerConstants> {
    public final ChartPresenter presenter;

    public DateLimitsConsumer(ChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetServerConstants serverConstants) {
        // All five session setters run before applyContracts, so anything that method reads from
        // the session already holds the new fact-data range, order range and first exceeding hour.
        presenter.userSession.setFactDataMinDay(serverConstants.minDateFact);
        presenter.userSession.setFactDataMaxDay(serverConstants.maxDateFact);
        presenter.userSession.setMinDateOrder(serverConstants.minDateOrder);
        presenter.userSession.setMaxDateOrder(serverConstants.maxDateOrder);
        presenter.userSession.setFirstExceedingHour(serverConstants.firstExceedingHourForTommorowOrder);
        presenter.applyContracts(presenter.contracts);
    }
}
