/*
 * Drives the monthly limit screen for one connection point chosen from points. Choosing a point or
 * a month starts two requests: LimitByDateConsumer stores the month's day limits in limits, and
 * ActualFactConsumer sets activeLimits from the actual-fact response. Saving either sends edited
 * per-day amounts (saveLimits) or spreads a month total evenly (distributeLimits). On success,
 * SetDaysAnalyticsAction or SetMonthAnalyticsAction writes the amounts back into limits through
 * applyVolumes and refreshes the totals. selectedIndex and selectedDate are shared state read by
 * the save paths and the callbacks, so a point and month must be chosen first; retry does both.
 */
package app.limit.request.ui;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.home.ActualFactDataReuqest;
import com.ralrimex.etg.ua.data.model.home.GetLimitByDate;
import com.ralrimex.etg.ua.data.model.home.LimitItem;
import com.ralrimex.etg.ua.data.model.home.SetLimitRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common.errors.ErrorView;
import app.home.usecase.GetActualFactUseCase;
import app.home.usecase.GetLimitByDateUseCase;
import app.home.usecase.SetLimitUseCase;
import app.limit.day.adapter.DayItem;
import app.locale.DateUtils2;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MONTH;

public class RequestLimitPresenterImpl extends ContentPresenter<RequestLimitView> implements RequestLimitPresenter {

    /**
     * Supplies the allowed ordering day range, the first exceeding hour that splits today between
     * past and future, and the user, company and contract read by the analytics actions.
     */
    public SessionStore limitSettings;
    public GetActualFactUseCase actualFactApi;
    public GetLimitByDateUseCase limitApi;
    public SetLimitUseCase setLimitApi;

    /**
     * selectedIndex indexes this list without bounds checks, so the list must be non-empty before
     * retry or any select or save call.
     */
    public List<ConnectionPoint> points;
    /**
     * Null until LimitByDateConsumer stores a response; only sumTotalVolume and applyVolumes
     * tolerate null.
     */
    public List<LimitItem> limits;

    public int selectedIndex = 0;
    /**
     * Month the screen works on, formatted by monthFormat for save requests and read by the volume
     * split. It is replaced by selectNextMonth, selectCurrentMonth and retry, but not by
     * selectPoint.
     */
    public Calendar selectedDate = Calendar.getInstance();
    /**
     * limitsChanged is only ever set to true in the shown code, after a successful save, and
     * drives refreshEditState. activeLimits starts false, comes from the actual-fact response and
     * gates selectDay and onLimitValueClicked.
     */
    public boolean limitsChanged, activeLimits;

    /**
     * Month key sent to the server: two-digit month, a dot, then four-digit year.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MM.yyyy", Locale.getDefault());


    @Override
    public void selectPoint(int position, Date period) {
        // period feeds only the two loads below; selectedDate is left as it was, so later saves
        // still use the previously selected month.
        selectedIndex = position;
        view.showSelectedPoint(points.get(position));
        loadLimitsByDate(points.get(selectedIndex).id, period);
        loadActualFacts(points.get(position), period);
    }

    @Override
    public void selectDay(int dayNum) {
        // Until the actual-fact response arrives, activeLimits is false, so an early tap shows the
        // disabled message.
        if (activeLimits) {
            view.highlightDay(dayNum);
        } else {
            view.showErrorRes(R.string.set_month_limit_msg_add_limit_disabled);
        }
    }

    @Override
    public void selectNextMonth() {
        final Calendar now = Calendar.getInstance();
        // Next month can be chosen only when today's day of month lies inside the ordering window,
        // bounds included. For example, with a window of 10 to 20, on the 25th only
        // showDayRange(10, 20) runs and nothing is loaded.
        if (now.get(DAY_OF_MONTH) < limitSettings.getMinDateOrder() || now.get(DAY_OF_MONTH) > limitSettings.getMaxDateOrder()) {
            view.showDayRange(limitSettings.getMinDateOrder(), limitSettings.getMaxDateOrder());
        } else {
            now.setTime(new Date());
            // From the 1st, so that the last days of a longer month do not roll past the next one.
            now.set(DAY_OF_MONTH, 1);
            // Calendar is lenient by default, so adding one to December rolls into January of the
            // following year.
            now.set(MONTH, now.get(MONTH) + 1);
            selectedDate = now;
            // The next month gets -1 where selectCurrentMonth passes the first exceeding hour.
            view.showDate(now.getTime(), -1);
            loadLimitsByDate(points.get(selectedIndex).id, now.getTime());
            loadActualFacts(points.get(selectedIndex), now.getTime());
        }
    }

    @Override
    public void selectCurrentMonth() {
        final Calendar now = Calendar.getInstance();
        // On the month's last day only showLastDayWarning runs; selectedDate is kept and nothing
        // is loaded.
        if (now.get(DAY_OF_MONTH) == now.getActualMaximum(DAY_OF_MONTH)) {
            view.showLastDayWarning();
        } else {
            selectedDate = now;
            view.showDate(now.getTime(), limitSettings.getFirstExceedingHour());
            loadLimitsByDate(points.get(selectedIndex).id, now.getTime());
            loadActualFacts(points.get(selectedIndex), now.getTime());
        }
    }

    @Override
    public void retry() {
        //1. Show points
        view.showPointsCount(points.size());
        //2. Show selected point
        view.showSelectedPoint(points.get(selectedIndex));
        //3. Show date; on the last day of a month the next month is used
        final Calendar now = Calendar.getInstance();
        if (now.get(DAY_OF_MONTH) == now.getActualMaximum(DAY_OF_MONTH)) {
            // On the last day selectCurrentMonth would only warn, so the next month is chosen
            // instead. selectNextMonth may still show the day range and load nothing if today lies
            // outside the ordering window.
            selectNextMonth();
            view.showNextMonthNotice();
            // Repeats selectNextMonth's step so selectedDate below matches it: on the 31st, now
            // becomes the 1st of the following month.
            now.set(DAY_OF_MONTH, 1);
            now.set(MONTH, now.get(MONTH) + 1);
        } else {
            selectCurrentMonth();
            view.showPeriodHint();
        }
        // Overwrites what the select call stored with this method's own Calendar, so selectedDate
        // is set even when selectNextMonth only showed the day range.
        selectedDate = now;
    }

    @Override
    public void refreshEditState() {
        // The view becomes editable only after a save has succeeded during this presenter's life,
        // since limitsChanged is never reset in the shown code.
        view.setEditable(limitsChanged);
    }

    @Override
    public void showPointsList() {
        // Passes the full list together with selectedIndex for the view's point picker.
        view.showPointsAndSelection(points, selectedIndex);
    }

    @Override
    public void onLimitValueClicked() {
        // Requires limits to be loaded, because sumFutureVolume iterates it without a null check.
        // The first value is the plain month sum; the other two split it around the current day
        // and hour.
        if (activeLimits) {
            view.showVolumeBreakdown(sumTotalVolume(), sumPastVolume(limits, selectedDate.getTime()), sumFutureVolume(limits, selectedDate.getTime()));
        } else {
            view.showErrorRes(R.string.set_month_limit_msg_add_limit_disabled);
        }
    }

    @Override
    public void saveLimits(double total, List<DayItem> limitItems) {
        // The loading state lasts until SetDaysAnalyticsAction or the ErrorView's logError calls
        // clearState.
        view.showLoading();

        final String date = monthFormat.format(selectedDate.getTime());
        final String consumerId = points.get(selectedIndex).id;
        final List<DayItem> ocopy = new ArrayList<>();
        ocopy.addAll(limitItems);
        List<LimitItem> items = new ArrayList<>();

        // Only days both visible and enabled are sent. For example, of 30 days with 5 hidden and 3
        // disabled among the rest, 22 items go out.
        for (DayItem day : limitItems) {
            if (!day.hidden && day.enabled)
                items.add(new LimitItem(day.day, day.amount));
        }

        // On completion SetDaysAnalyticsAction gets the same limitItems list, so the amounts it
        // writes back are the ones sent, as long as the list is not edited while the request runs.
        io.reactivex.disposables.Disposable subscription = setLimitApi
                .execute(new SetLimitRequest(date, consumerId, items))
                .subscribe(new SetDaysAnalyticsAction(this, limitItems), new ErrorView() {

                    // Failures map to messages: generic to something-went-wrong, timeout to
                    // no-connection, server errors to their own text; logError clears the loading
                    // state.
                    @Override
                    public void showGenericError() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void showTimeout() {
                        view.showErrorRes(R.string.global_title_no_connection);
                    }

                    @Override
                    public void logError(Throwable e) {
                        view.clearState();
                    }

                    @Override
                    public void showServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        view.showError(error.getMessage());
                    }
                });

        // Tracked in the inherited disposables alongside the presenter's other subscriptions.
        disposables.add(subscription);
    }


    @Override
    public void distributeLimits(List<DayItem> limitItems, double desiredTotalVolume) {
        //spread the volume left for the month evenly over the enabled days; the last one also takes the rounding remainder
        view.showLoading();
        final String date = monthFormat.format(selectedDate.getTime());
        final String consumerId = points.get(selectedIndex).id;
        List<LimitItem> items = new ArrayList<>();

        // countSelected counts enabled days, hidden or not. At least one is required: with zero,
        // the quotient below is not finite, and new BigDecimal rejects it with
        // NumberFormatException.
        final int selected = countSelected(limitItems);
        // Volume of days already gone is taken off first, so only what is left gets spread. In
        // another month sumPastVolume is 0 and the whole total is spread; in the current month
        // limits must already be loaded.
        double TotalLeft = desiredTotalVolume - sumPastVolume(limits, selectedDate.getTime());
        // Example: desired 100 with 10 already past leaves 90. Over 7 enabled days, 90 / 7 =
        // 12.857… rounds half-up to 12.86, and the remainder 90 − 7 × 12.86 rounds to −0.02, so
        // the remainder can be negative.
        double amountPerDay = new BigDecimal(TotalLeft / (double) selected).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double remainder = (new BigDecimal(TotalLeft - (double) selected * amountPerDay)).setScale(2, RoundingMode.HALF_UP).doubleValue();

        final List<DayItem> ocopy = new ArrayList<>();
        ocopy.addAll(limitItems);
        DayItem lastEnabled = null;
        // ocopy is a shallow copy, so the changes below land on the same DayItem objects held by
        // limitItems, which the request loop then reads.
        for (DayItem item : ocopy) {
            // Every day is deselected, but only enabled days get the even amount and have changed
            // reset. lastEnabled ends on the last enabled day in list order.
            item.selected = false;
            if (item.enabled) {
                item.amount = amountPerDay;
                item.changed = false;
                lastEnabled = item;
            }
        }

        if (lastEnabled != null) {
            // In the example the last enabled day gets 12.86 − 0.02 = 12.84, so the seven amounts
            // add up to exactly 90.00.
            lastEnabled.amount = amountPerDay + remainder;
        }

        // Hidden enabled days received an amount above but are left out of the request.
        for (DayItem day : limitItems) {
            if (!day.hidden && day.enabled)
                items.add(new LimitItem(day.day, day.amount));
        }

        // On completion SetMonthAnalyticsAction recomputes the same per-day figures from
        // desiredTotalVolume for the view.
        io.reactivex.disposables.Disposable subscription = setLimitApi
                .execute(new SetLimitRequest(date, consumerId, items))
                .subscribe(new SetMonthAnalyticsAction(this, desiredTotalVolume, limitItems), new ErrorView() {

                    // Same failure mapping as saveLimits.
                    @Override
                    public void showGenericError() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void showTimeout() {
                        view.showErrorRes(R.string.global_title_no_connection);
                    }

                    @Override
                    public void logError(Throwable e) {
                        view.clearState();
                    }

                    @Override
                    public void showServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        view.showError(error.getMessage());
                    }
                });

        disposables.add(subscription);
    }


    public final void loadLimitsByDate(String consumerId, Date date) {
        // Success goes to LimitByDateConsumer with the requested date. The presenter itself is
        // passed as the error consumer, so failures go through the handling it inherits.
        view.showProgress();
        io.reactivex.disposables.Disposable d = limitApi
                .execute(new GetLimitByDate(consumerId, monthFormat.format(date)))
                .subscribe(new LimitByDateConsumer(this, date), this);
        disposables.add(d);
    }

    public final void loadActualFacts(ConnectionPoint point, Date selectedDate) {
        // Uses the full-date format from DateUtils2 rather than monthFormat, and shows no progress
        // of its own. Unlike the save paths, a timeout here shows the generic something-went-wrong
        // message.
        io.reactivex.disposables.Disposable d = actualFactApi
                .execute(new ActualFactDataReuqest(point.id, DateUtils2.formatDate(selectedDate)))
                .subscribe(new ActualFactConsumer(this), new ErrorView() {
                    @Override
                    public void showGenericError() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void showTimeout() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void logError(Throwable e) {
                        view.clearState();
                    }

                    @Override
                    public void showServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        view.showError(error.getMessage());
                    }
                });
        disposables.add(d);
    }

    public RequestLimitPresenterImpl(RequestLimitView view, GetActualFactUseCase actualFactApi, GetLimitByDateUseCase loadLimitsApi, SetLimitUseCase setLimitsApi, List<ConnectionPoint> points, SessionStore limitSettings) {
        // Only stores its collaborators. points must be non-empty before retry or any select call,
        // and limits stays null until the first load succeeds.
        super(view);
        this.actualFactApi = actualFactApi;
        this.limitApi = loadLimitsApi;
        this.setLimitApi = setLimitsApi;
        this.limitSettings = limitSettings;
        this.points = points;
    }

    @Override
    public void onBtnSetLimitsClicked() {
        // Opens the per-day editor with the sum of the loaded month's volumes, or 0 if none are
        // loaded yet.
        view.openSetDayLimit(sumTotalVolume());
    }

    public final int countSelected(List<DayItem> items) {
        // Counts days whose enabled flag is set, ignoring the selected and hidden flags; an empty
        // list gives 0.
        int selected = 0;
        for (DayItem i : items) {
            if (i.enabled) {
                selected++;
            }
        }
        return selected;
    }

    public final double sumTotalVolume() {
        // Plain sum over every loaded limit, whatever its day or hour; 0.0 when limits is null or
        // empty.
        double volume = 0.0;
        if (limits != null) {
            for (LimitItem item : limits) {
                volume += item.volume;
            }
        }
        return volume;
    }

    /** Volume of the days already gone in the current month; today counts from the first exceeding hour. */
    public final double sumPastVolume(List<LimitItem> limits, Date currentDate) {
        // Together with sumFutureVolume this splits the current month without overlap: earlier
        // days are past, later days are future, and today becomes past from the first exceeding
        // hour on. With today the 15th and first exceeding hour 9: at 10:00 days 1–15 are past; at
        // 08:00 only days 1–14 are past and day 15 is future.
        double volume = 0.0;

        final Calendar today = Calendar.getInstance();
        final Calendar selectedByUser = Calendar.getInstance();
        selectedByUser.setTime(currentDate);

        // Only the MONTH field is compared; when it differs, nothing is past and the result stays
        // 0.0.
        if (today.get(MONTH) == selectedByUser.get(MONTH)) {
            for (LimitItem item : limits) {
                if (item.day == today.get(DAY_OF_MONTH)) {
                    if (today.get(HOUR_OF_DAY) >= limitSettings.getFirstExceedingHour()) {
                        volume += item.volume;
                    }
                }
                if (item.day < today.get(DAY_OF_MONTH)) {
                    volume += item.volume;
                }
            }
        }

        return volume;
    }

    /** Volume of the days still ahead; for another month than the current one it is the whole month. */
    public final double sumFutureVolume(List<LimitItem> limits, Date currentDate) {
        // For the current month this result plus sumPastVolume equals sumTotalVolume for the same
        // limits.
        double volume = 0.0;

        Calendar today = Calendar.getInstance();
        final Calendar selectedByUser = Calendar.getInstance();
        selectedByUser.setTime(currentDate);

        if (today.get(MONTH) == selectedByUser.get(MONTH)) {
            for (LimitItem item : limits) {
                if (item.day == today.get(DAY_OF_MONTH)) {
                    if (today.get(HOUR_OF_DAY) < limitSettings.getFirstExceedingHour()) {
                        volume += item.volume;
                    }
                }
                if (item.day > today.get(DAY_OF_MONTH)) {
                    volume += item.volume;
                }
            }
        } else {
            for (LimitItem item : limits) {
                volume += item.volume;
            }
        }

        return volume;
    }


    public final void applyVolumes(List<DayItem> items) {
        // Writes edited amounts back into the loaded limits by day number. Hidden days are
        // skipped, limits with no matching day keep their volume, and day items without a limit
        // are not added. If two visible items share a day, the later one wins; when limits is null
        // nothing happens.
        if (limits != null)
            for (LimitItem item : limits) {
                for (DayItem day : items) {
                    if (item.day == day.day && !day.hidden) {
                        item.volume = day.amount;
                    }
                }
            }
    }

}
