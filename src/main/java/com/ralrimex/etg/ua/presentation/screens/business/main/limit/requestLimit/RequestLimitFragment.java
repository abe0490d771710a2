/*
 * Drives a screen where daily volume limits are requested for one connection point over a month
 * grid. The presenter pushes data in through the show methods, which fill the DayAdapter's day
 * list and month. User actions go back to the presenter, either directly or through dialogs
 * started with request codes 101, 102 and 103, whose replies arrive in onActivityResult. The
 * adapter's day list is the shared state: showDate rebuilds it, and later calls patch amounts and
 * selection in place, then notify the adapter.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.home.LimitItem;
import com.ralrimex.etg.ua.presentation.custom.ValueEditText;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setDayLimit.SetDayLimitDialog;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setMonthLimit.SetMonthLimitDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.ui.content.BaseContentFragment;
import app.limit.request.ui.HideViewAction;
import app.limit.request.ui.LimitDaySelectListener;
import app.limit.request.ui.RequestLimitPresenter;
import app.limit.request.ui.RequestLimitView;
import app.limit.request.ui.SetLimitClickListener;
import app.limit.request.ui.ShowViewAction;
import app.limit.day.adapter.DayAdapter;
import app.limit.day.adapter.DayItem;
import app.locale.NumberFormatter;

public class RequestLimitFragment extends BaseContentFragment<RequestLimitPresenter> implements RequestLimitView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbar_frl)
    public Toolbar toolbar_frl;
    @BindView(R.id.tv_connect_points_count_frl)
    public TextView tv_connect_points_count_frl;
    @BindView(R.id.tv_connect_point_title_frl)
    public TextView tv_connect_point_title_frl;
    @BindView(R.id.tv_connect_point_name_frl)
    public TextView tv_connect_point_name_frl;
    @BindView(R.id.tv_connect_point_address_frl)
    public TextView tv_connect_point_address_frl;
    @BindView(R.id.et_limit_value_frl)
    public ValueEditText et_limit_value_frl;
    @BindView(R.id.tv_account_balance_frl)
    public TextView tv_account_balance_frl;
    @BindView(R.id.rv_month_frl)
    public RecyclerView rv_month_frl;
    @BindView(R.id.rb_current_month_frl)
    public RadioButton rb_current_month_frl;
    @BindView(R.id.rb_next_month_frl)
    public RadioButton rb_next_month_frl;
    @BindView(R.id.btn_set_limits_frl)
    public Button btn_set_limits_frl;
    /**
     * Both placeholders are shown together in showProgress and hidden together in clearState.
     */
    @BindViews({R.id.placeholder_limit_frl, R.id.placeholder_limit_list_frl})
    public List<View> placeholderList;

    /**
     * Dereferenced in initViews, so it must be set before the views are initialised.
     */
    public DayAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_limit;
    }

    @Override
    public boolean handleBackPressed() {
        // Back is always consumed here; the screen itself only closes through setEditable.
        presenter.refreshEditState();
        return true;
    }

    @Override
    public void initViews() {
        toolbar_frl.setNavigationOnClickListener(new SetLimitClickListener(this));
        this.adapter.listener = new LimitDaySelectListener(this);
        // The button starts enabled only if the adapter already holds a selected day.
        boolean selectedLimits = adapter.countSelected() != 0;
        this.btn_set_limits_frl.setEnabled(selectedLimits);
        this.rv_month_frl.setAdapter(adapter);
        // Loading starts last, once the adapter and listeners are in place for the data it brings.
        presenter.retry();
    }

    @Override
    public void showDate(Date date, int lastDayForCurrentMonth) {
        this.adapter.month = date;
        final Calendar startMonth = Calendar.getInstance();
        final ArrayList<DayItem> days = new ArrayList<>();
        final Calendar previousMonth = Calendar.getInstance();
        previousMonth.setTime(date);
        // The day is set to 1 before the month steps back, so a date such as the 31st cannot roll
        // over into the following month.
        previousMonth.set(Calendar.DAY_OF_MONTH, 1);
        previousMonth.set(Calendar.MONTH, previousMonth.get(Calendar.MONTH) - 1);
        final Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTime(date);
        nextMonth.set(Calendar.MONTH, nextMonth.get(Calendar.MONTH) + 1);
        Calendar activeMonth = Calendar.getInstance();
        activeMonth.setTime(date);
        activeMonth.set(Calendar.DAY_OF_MONTH, 1);

        // Calendar numbers Sunday as 1 and Saturday as 7, so this is 1 for a month starting on
        // Sunday.
        int monthActiveDays = activeMonth.get(Calendar.DAY_OF_WEEK);
        int totalDaysThrough = activeMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        int totalDaysInPreviousMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A Sunday start needs six leading days, e.g. 25 to 30 after a 30-day month.
        if (monthActiveDays == 1) {
            for (int i = totalDaysInPreviousMonth - 5; i <= totalDaysInPreviousMonth; i++) {
                final DayItem dayItem = new DayItem(i, true);
                dayItem.enabled = false;
                days.add(dayItem);
            }
        } else {
            // Days of the previous month that fill the first week, which starts on Monday
            for (int i = monthActiveDays - 3; i >= 0; i--) {
                // With the 1st on a Wednesday (4), the loop runs for i = 1 and 0 and adds the
                // previous month's last two days for Monday and Tuesday; a Monday start (2) adds
                // none.
                final DayItem dayItem = new DayItem(totalDaysInPreviousMonth - i, true);
                dayItem.enabled = false;
                days.add(dayItem);
            }
        }

        for (int i = 1; i <= totalDaysThrough; i++) {
            final DayItem dayItem = new DayItem(i, false);
            // True when the shown month has today's month number; only then are earlier days, and
            // possibly today, disabled.
            boolean current = activeMonth.get(Calendar.MONTH) == startMonth.get(Calendar.MONTH);
            if (current && i < startMonth.get(Calendar.DAY_OF_MONTH)) {
                dayItem.enabled = false;
            } else if (current && i == startMonth.get(Calendar.DAY_OF_MONTH) && lastDayForCurrentMonth != -1) {
                // E.g. a value of 14 disables today once the clock reaches 14:00.
                if (startMonth.get(Calendar.HOUR_OF_DAY) >= lastDayForCurrentMonth) {
                    dayItem.enabled = false;
                }
            }
            days.add(dayItem);
        }

        activeMonth.set(Calendar.DAY_OF_MONTH, activeMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        final int lastDay = activeMonth.get(Calendar.DAY_OF_WEEK);

        // Pads the last week to Sunday: a month ending on Thursday (5) gets (8 - 5) % 7 = 3 days
        // numbered 1 to 3, and one ending on Sunday (1) gets none.
        for (int i = 1; i <= (8 - lastDay) % 7; i++) {
            final DayItem dayItem = new DayItem(i, true);
            dayItem.enabled = false;
            days.add(dayItem);
        }

        // The whole list is replaced, so selections and amounts from the month shown before are
        // dropped.
        adapter.days = days;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPeriodHint() {
        // Setting a radio button from code does not fire its click listener, so onPeriodClicked
        // and the presenter are not called back.
        rb_current_month_frl.setChecked(true);
        rb_next_month_frl.setChecked(false);
    }

    @Override
    public void showTotals(double limit, double balance) {
        // The limit goes into the edit field with a unit suffix; the balance is shown with three
        // decimals.
        this.et_limit_value_frl.setValueWithUnit(limit, "\u043c\u00b3");
        this.tv_account_balance_frl.setText(getString(R.string.limit, NumberFormatter.formatThreeDecimals(balance)));
    }

    @Override
    public void showLimits(List<LimitItem> items) {
        for (LimitItem item : items) {
            for (DayItem dayItem : adapter.days) {
                // Matching is by day number alone, which repeats in the grid because padding
                // reuses numbers such as 1 or 30; items flagged hidden are skipped.
                if (!dayItem.hidden && dayItem.day == item.day) {
                    dayItem.amount = item.volume;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSelectedLimits(List<DayItem> items) {
        for (DayItem selectedItem : items) {
            for (DayItem dayItem : adapter.days) {
                if (!dayItem.hidden && dayItem.day == selectedItem.day) {
                    dayItem.amount = selectedItem.amount;
                    // Saved days take their new amount and lose their selection, so the button is
                    // disabled below.
                    dayItem.selected = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
        this.btn_set_limits_frl.setEnabled(false);
    }

    @Override
    public void showPointsCount(int count) {
        this.tv_connect_points_count_frl.setText(String.valueOf(count));
    }

    @Override
    public void showSelectedPoint(ConnectionPoint item) {
        // The resource text becomes part of the format pattern, so it must hold no stray percent
        // signs.
        this.tv_connect_point_title_frl.setText(String.format(getString(R.string.request_limit_text_object_number) + "%s", item.number));
        this.tv_connect_point_name_frl.setText(String.format(getString(R.string.request_limit_text_eic) + "%s", item.eic));
        tv_connect_point_address_frl.setText(item.address);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Unlike showLoading, this also reveals both placeholders.
        ViewCollections.run(placeholderList, ShowViewAction.INSTANCE);
    }

    @Override
    public void clearState() {
        super.clearState();
        ViewCollections.run(placeholderList, HideViewAction.INSTANCE);
    }

    @Override
    public void setEditable(boolean editable) {
        // OK or canceled is handed back to whatever started the activity before it closes.
        getActivity().setResult(editable ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void showNextMonthNotice() {
        rb_current_month_frl.setChecked(false);
        rb_next_month_frl.setChecked(true);
    }

    @Override
    public void highlightDay(int position) {
        DayItem dayItem = adapter.days.get(position);
        // Toggles the tapped day. The item is the same object, so set only keeps the list in step,
        // and the one-cell change redraws just that cell.
        dayItem.selected = !dayItem.selected;
        adapter.days.set(position, dayItem);
        adapter.notifyItemRangeChanged(position, 1, null);
        // The button stays enabled while at least one day is selected.
        btn_set_limits_frl.setEnabled(adapter.countSelected() != 0);
    }

    @Override
    public void openSetDayLimit(double limit) {
        // A copy of the whole day list goes to the dialog, together with the month as epoch
        // milliseconds; its reply under code 102 is handled in onActivityResult.
        ArrayList<DayItem> days = new ArrayList<>(adapter.days);
        Date month = adapter.month;
        Bundle args = new Bundle();
        args.putLong("arg_date", month.getTime());
        args.putParcelableArrayList("arg_selected_items", days);
        args.putDouble("arg_limit", limit);
        SetDayLimitDialog dialog = new SetDayLimitDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 102);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void showLoading() {
        // Base progress only; the placeholders stay as they are.
        super.showProgress();
    }

    @Override
    public void showDistribution(double part, double remainder) {
        // Every day is unselected, and each enabled day gets part and loses its changed flag. The
        // last enabled day also takes the remainder, e.g. part 10 and remainder 2 give 12 on that
        // day. Disabled days keep their amount.
        Iterator<DayItem> iterator = adapter.days.iterator();

        DayItem lastEnabled = null;
        while (iterator.hasNext()) {
            DayItem item = iterator.next();
            item.selected = false;
            if (item.enabled) {
                item.amount = part;
                item.changed = false;
                lastEnabled = item;
            }
        }

        // Null when no day is enabled; the remainder is then placed nowhere.
        if (lastEnabled != null) {
            lastEnabled.amount = part + remainder;
        }

        adapter.notifyDataSetChanged();
        btn_set_limits_frl.setEnabled(false);
    }

    @Override
    public void showVolumeBreakdown(double sum, double inactiveTotal, double activeTotal) {
        // Opens the month dialog with the total and its split into active and non-active day sums;
        // the reply under code 101 leads to distributeLimits.
        Date month = adapter.month;
        Bundle args = new Bundle();
        args.putLong("arg_date", month.getTime());
        args.putDouble("arg_limit", sum);
        args.putDouble("arg_active_day_limit_sum", activeTotal);
        args.putDouble("arg_non_active_day_limit_sum", inactiveTotal);
        SetMonthLimitDialog dialog = new SetMonthLimitDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 101);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void showPointsAndSelection(List<ConnectionPoint> entries, int selected) {
        // The list is copied before it is handed over; the reply under code 103 carries the chosen
        // position.
        ContractListFragment fragment = ContractListFragment.newInstance(null, new ArrayList<>(entries), selected, true, false);
        fragment.setTargetFragment(this, 103);
        activity.navigator.add(fragment);
    }

    @Override
    public void showLastDayWarning() {
        rb_current_month_frl.setChecked(false);
        rb_next_month_frl.setChecked(true);
        showErrorRes(R.string.set_month_limit_msg_cannot_set_limit_on_past_month);
    }

    @Override
    public void showDayRange(int firstEnabled, int lastEnabled) {
        rb_current_month_frl.setChecked(true);
        rb_next_month_frl.setChecked(false);
        // Three resource strings are joined, with a %s after each of the first two; these take the
        // first and last enabled day.
        String message = String.format(getString(R.string.request_limit_msg_you_can_request_month_limit_in_range) + " %s"
                + getString(R.string.request_limit_msg_you_can_request_month_limit_in_range_to) + " %s"
                + getString(R.string.request_limit_msg_you_can_request_month_limit_in_range_end), firstEnabled, lastEnabled);
        activity.showError(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data is dropped entirely and not passed to the base class either.
        if (data != null) {
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                presenter.distributeLimits(adapter.days, data.getDoubleExtra("arg_limit", 0.0));
            } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                presenter.saveLimits(data.getDoubleExtra("arg_limit", 0.0), data.getParcelableArrayListExtra("arg_selected_items"));
            } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
                // A missing position arrives as -1, together with the month currently shown.
                presenter.selectPoint(data.getIntExtra("arg_position", -1), adapter.month);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @OnClick({R.id.rb_current_month_frl, R.id.rb_next_month_frl})
    public void onPeriodClicked(RadioButton radioButton) {
        // Tapping the already checked button still reads as checked, so the presenter is called
        // again for the same month; an unchecked state triggers nothing.
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.rb_current_month_frl:
                if (checked) presenter.selectCurrentMonth();
                break;
            case R.id.rb_next_month_frl:
                if (checked) presenter.selectNextMonth();
                break;
        }
    }
}
