/*
 * View callbacks for the request-limit screen: period text, total of selected days, and the final
 * limit with selected days.
 */
package app.limit.request2;

import java.util.List;

import app.limit.day.adapter.DayItem;
import app.ui.base.BaseView;

public interface RequestLimitView extends BaseView {
    void showResult(double limit, List<DayItem> selectedDays);
    void showPeriod(String period);
    void showTotal(double total);
}
