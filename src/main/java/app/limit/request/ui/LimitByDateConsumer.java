/*
 * Success callback of loadLimitsByDate. It replaces the presenter's limits with the loaded month,
 * then shows that month's totals and its day limits.
 */
package app.limit.request.ui;

import com.ralrimex.etg.ua.data.model.home.LimitResponse;

import java.util.Date;

public final class LimitByDateConsumer implements io.reactivex.functions.Consumer {

    public final RequestLimitPresenterImpl presenter;
    public final Date date;

    public LimitByDateConsumer(RequestLimitPresenterImpl presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    /** @see RequestLimitPresenterImpl#loadLimitsByDate(String, Date) */
    @Override
    public final void accept(Object result) {
        RequestLimitPresenterImpl presenter = this.presenter;
        Date date = this.date;
        LimitResponse response = (LimitResponse) result;
        // limits must be stored first, because sumTotalVolume reads the presenter's field. The
        // future sum uses the date that was requested, not selectedDate.
        presenter.limits = response.limits;
        presenter.view.clearState();
        presenter.view.showTotals(presenter.sumTotalVolume(), presenter.sumFutureVolume(response.limits, date));
        (presenter.view).showLimits(response.limits);
    }
}
