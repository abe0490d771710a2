/*
 * Actions the limit screen sends to its presenter, implemented by RequestLimitPresenterImpl.
 */
package app.limit.request.ui;

import app.limit.day.adapter.DayItem;
import app.ui.base.Presenter;

import java.util.Date;
import java.util.List;

public interface RequestLimitPresenter extends Presenter {
    void onBtnSetLimitsClicked();

    void showPointsList();

    void selectDay(int dayNum);

    void selectCurrentMonth();

    void selectNextMonth();

    void onLimitValueClicked();

    void refreshEditState();

    /**
     * saveLimits takes the total before the list, while distributeLimits takes the list before the
     * total.
     */
    void saveLimits(double totalLimit, List<DayItem> currentForm);

    void distributeLimits(List<DayItem> currentForm, double totalLimit);


    void selectPoint(int position, Date period);
}
