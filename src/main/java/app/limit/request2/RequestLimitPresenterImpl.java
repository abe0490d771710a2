/*
 * Edits amounts for the selected days of one month. The constructor deep-copies the given days, so
 * changes touch only this presenter's items. retry must run first: it copies the selected days
 * into selectedDays and shows a period text and their total. setLimit then spreads an amount
 * across selectedDays, and confirm writes those amounts back into days by day number before
 * reporting limit and selectedDays to the view.
 */
package app.limit.request2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.limit.day.adapter.DayItem;
import app.ui.base.BasePresenter;

public class RequestLimitPresenterImpl extends BasePresenter<RequestLimitView> implements RequestLimitPresenter {

    public double limit;
    public Date date;
    public List<DayItem> days = new ArrayList<>();
    /**
     * Null until retry runs; holds copies, so setLimit changes nothing in days until confirm.
     */
    public List<DayItem> selectedDays;

    public RequestLimitPresenterImpl(RequestLimitView view, List<DayItem> days, double limit, long date) {
        super(view);

        for (DayItem day : days) {
            this.days.add(new DayItem(day));
        }
        this.limit = limit;
        this.date = new Date(date);
    }

    @Override
    public void retry() {

        // select selected days
        List<DayItem> selected = new ArrayList<>();
        for (DayItem day : days) {
            if (day.selected) selected.add(new DayItem(day));
        }
        selectedDays = selected;

        // show selected period
        List<List<Integer>> periods = new ArrayList<>();
        List<Integer> currentPeriod = new ArrayList<>();
        // At least one day must be selected, since get(0) on an empty list throws. Runs are formed
        // in list order, so days are expected in ascending order.
        int prevDay = selectedDays.get(0).day;
        currentPeriod.add(prevDay);
        if (selectedDays.size() != 1) {
            for (int i = 1; i < selectedDays.size(); i++) {
                final int day = selectedDays.get(i).day;
                // Example: days 3, 4, 5, 8, 10, 11 give runs [3,4,5], [8], [10,11]; any gap or
                // backwards step starts a new run, and the last run is added after the loop.
                int diff = day - prevDay;
                if (diff == 1) {
                    currentPeriod.add(day);
                } else {
                    periods.add(currentPeriod);
                    currentPeriod = new ArrayList<>();
                    currentPeriod.add(day);
                }
                prevDay = day;
            }
        }
        periods.add(currentPeriod);
        StringBuilder sb = new StringBuilder();
        // format each run of consecutive days
        for (List<Integer> days : periods) {
            // Runs of three or more become a range and two days are listed with a comma, so the
            // example yields "3-5, 8, 10, 11, ".
            if (days.size() == 1) {
                sb.append(days.get(0));
            } else if (days.size() == 2) {
                sb.append(days.get(0))
                        .append(", ")
                        .append(days.get(1));
            } else {
                sb.append(days.get(0))
                        .append("-")
                        .append(days.get(days.size() - 1));
            }
            sb.append(", ");
        }

        // Cuts at the comma of the trailing separator, leaving "3-5, 8, 10, 11" before a space and
        // the month are appended.
        int cursor = sb.lastIndexOf(",");
        sb.setLength(cursor);

        // append month
        sb.append(" ")
                .append(new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()).format(date));
        view.showPeriod(sb.toString());


        // show total of selected days
        double total = 0;
        for (DayItem day : selectedDays) {
            total += day.amount;
        }
        view.showTotal(total);
    }

    @Override
    public void confirm() {
        // copy the new amounts back to the month's days
        for (DayItem day : days) {
            // Matched by day number; each matched day is deselected and flagged changed.
            for (DayItem selected : selectedDays) {
                if (day.day == selected.day) {
                    day.amount = selected.amount;
                    day.selected = false;
                    day.changed = true;
                }
            }
        }
        view.showResult(limit, selectedDays);
    }

    @Override
    public void setLimit(double limit) {
        // split the limit evenly across selected days, rounding remainder goes to the last one
        double perSheet = new BigDecimal(limit / selectedDays.size()).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double lastAmount;
        for (int i = 0; i < selectedDays.size(); i++) {
            // The field limit is kept as a running total: each day's old amount is taken out and
            // its new amount added, so a field of 500 with old amounts 10, 20, 30 becomes 540
            // after splitting 100.
            this.limit -= selectedDays.get(i).amount;
            if (i == selectedDays.size() - 1) {
                lastAmount = new BigDecimal(limit - perSheet * selectedDays.size()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                selectedDays.get(i).amount = perSheet + lastAmount;
                this.limit += perSheet + lastAmount;
            } else {
                selectedDays.get(i).amount = perSheet;
                this.limit += perSheet;
            }
        }
    }
}
