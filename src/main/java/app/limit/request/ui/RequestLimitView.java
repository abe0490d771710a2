/*
 * Callbacks that RequestLimitPresenterImpl and its consumers and actions use to update the limit
 * screen: point selection, month and date, per-day limits, totals and distribution results.
 */
package app.limit.request.ui;

import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.home.LimitItem;

import java.util.Date;
import java.util.List;

import app.limit.day.adapter.DayItem;
import app.ui.content.ContentView;

public interface RequestLimitView extends ContentView {
    void openSetDayLimit(double limit);

    void showSelectedLimits(List<DayItem> points);

    void setEditable(boolean state);

    void showDayRange(int start, int end);

    void showPeriodHint();

    void showDistribution(double setMonthAmount, double remainder);

    void showLimits(List<LimitItem> points);

    void showPointsAndSelection(List<ConnectionPoint> points, int selectedIndex);

    void showSelectedPoint(ConnectionPoint point);


    void highlightDay(int dayNum);

    /**
     * presentTotal is the whole month's sum, split into the other two by the current day and first
     * exceeding hour.
     */
    void showVolumeBreakdown(double presentTotal, double pastTotal, double futureTotal);



    void showPointsCount(int size);

    /**
     * firstExceedingHour is -1 when the next month is shown; otherwise it is the hour from the
     * session settings.
     */
    void showDate(Date time, int firstExceedingHour);

    void showLastDayWarning();

    void showNextMonthNotice();

    void showLoading();

    /**
     * Receives sumTotalVolume first and the future part second.
     */
    void showTotals(double total, double totals);
}
