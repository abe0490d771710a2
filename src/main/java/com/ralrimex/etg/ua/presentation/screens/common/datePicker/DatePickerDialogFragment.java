/*
 * Bottom-sheet dialog for picking a day, month and year on three wheels, bounded by a min and max
 * date passed as arguments. createArgs packs the dates into a bundle; onViewCreated reads them
 * into three Calendars, fills the wheels and attaches listeners that write each change into
 * selectedCalendar. updateMonths and updateDays trim the month and day wheels to what the selected
 * year and month allow, in that order, since the day list depends on the month.
 * ConfirmClickListener reads selectedCalendar when the user confirms.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ralrimex.etg.databinding.DialogNewPickerBinding;
import com.ralrimex.etg.ua.R;
import app.ui.dialog.base.BaseBottomSheetFragment;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;
import app.locale.DateUtils2;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DatePickerDialogFragment extends BaseBottomSheetFragment {

    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    public static final DatePickerArgs Companion;
    /**
     * Lower bound used when createArgs$default is called without a minimum date.
     */
    public static final Date defaultMinDate;

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new DatePickerBindingFactory());

    public Calendar minCalendar = Calendar.getInstance();
    public Calendar maxCalendar = Calendar.getInstance();
    /**
     * The date being edited; every wheel listener writes into it and the confirm click reads it.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();

    /**
     * One label per year from the min year to the max year, filled in onViewCreated.
     */
    public List<String> yearItems = new ArrayList<>();
    public final List<String> monthItems;
    /**
     * Labels "01" to "31"; updateDays shows only as many of them as the current month allows.
     */
    public List<String> dayItems;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DatePickerDialogFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/DialogNewPickerBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new DatePickerArgs(null);
        // Only year, month and day are set, so the default minimum keeps the current time of day.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 1960);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        defaultMinDate = instance.getTime();
    }

    public static final class DatePickerArgs {
        public DatePickerArgs(kotlin.jvm.internal.DefaultConstructorMarker fVar) {
        }

        public static Bundle createArgs$default(DatePickerArgs companion, Date date, Date date2, Date date3, boolean z, int i) {
            Date minDate;
            // Bit 4 of the mask means no minimum was passed and bit 8 means no onlyMonth flag; a
            // mask of 12 gives defaultMinDate and false.
            if ((i & 4) != 0) {
                minDate = defaultMinDate;
                Intrinsics.checkNotNullExpressionValue(minDate, "defaultMinDate");
            } else {
                minDate = date3;
            }
            return companion.createArgs(date, date2, minDate, (i & 8) != 0 ? false : z);
        }

        /**
         * All dates are stored as epoch millis; onViewCreated reads them back under the same keys.
         */
        public final Bundle createArgs(Date date, Date date2, Date date3, boolean z) {
            Intrinsics.checkNotNullParameter(date, "selectedDate");
            Intrinsics.checkNotNullParameter(date2, "maxDate");
            Intrinsics.checkNotNullParameter(date3, "minDate");
            kotlin.Pair[] pairs = new kotlin.Pair[4];
            Long selectedMillis = date.getTime();
            pairs[0] = new kotlin.Pair<>("arg_selected_date", selectedMillis);
            Long maxMillis = date2.getTime();
            pairs[1] = new kotlin.Pair<>("arg_max_date", maxMillis);
            Long minMillis = date3.getTime();
            pairs[2] = new kotlin.Pair<>("arg_min_date", minMillis);
            // When true, onViewCreated hides the day wheel so only month and year can be picked.
            Boolean onlyMonth = z;
            pairs[3] = new kotlin.Pair<>("arg_is_only_month", onlyMonth);
            return androidx.core.os.BundleKt.bundleOf(pairs);
        }
    }

    public final DialogNewPickerBinding getBinding() {
        return (DialogNewPickerBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public DatePickerDialogFragment() {
        super(R.layout.dialog_new_picker);
        // The month wheel's index is used directly as the Calendar.MONTH value, so MONTHS2 must
        // list the months starting at January.
        String[] months = DateUtils2.MONTHS2;
        Intrinsics.checkNotNullExpressionValue(months, "MONTHS2");
        this.monthItems = kotlin.collections.ArraysKt.toList(months);
        String[] days = new String[31];
        // Index 0 gets "01" and index 30 gets "31".
        for (int i = 0; i < 31; i++) {
            days[i] = formatTwoDigits(i + 1);
        }
        this.dayItems = kotlin.collections.ArraysKt.toList(days);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentActivity activity = getActivity();
        // applyAppLanguage runs on the host activity before the base class attaches, and again in
        // onResume.
        if (activity != null) {
            app.ui.util.AppUtils.applyAppLanguage(activity);
        }
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // All three dates are read as epoch millis; requireArguments() throws if no arguments were
        // set, and a missing key reads as 0.
        this.selectedCalendar.setTime(new Date(requireArguments().getLong("arg_selected_date")));
        this.minCalendar.setTime(new Date(requireArguments().getLong("arg_min_date")));
        this.maxCalendar.setTime(new Date(requireArguments().getLong("arg_max_date")));
        // One year item per year, both ends included; a max year two above the min year gives
        // three items, and year wheel index i means the min year plus i.
        int count = (this.maxCalendar.get(Calendar.YEAR) - this.minCalendar.get(Calendar.YEAR)) + 1;
        for (int i = 0; i < count; i++) {
            // formatTwoDigits leaves values of ten or more unpadded, so years keep their plain
            // digits.
            this.yearItems.add(formatTwoDigits(this.minCalendar.get(Calendar.YEAR) + i));
        }

        DialogNewPickerBinding wheels = getBinding();

        boolean onlyMonth = requireArguments().getBoolean("arg_is_only_month", false);
        // Month-only mode hides the day wheel, aligns the month text to the end and the year text
        // to the start.
        if (onlyMonth) {
            LoopView pickerDay = wheels.pickerDay;
            Intrinsics.checkNotNullExpressionValue(pickerDay, "pickerDay");
            pickerDay.setVisibility(View.GONE);
            wheels.pickerMonth.setGravity(Gravity.END);
            wheels.pickerYear.setGravity(Gravity.START);
        }


        wheels.btnConfirm.setOnClickListener(new ConfirmClickListener(this));
        wheels.pickerDay.isLoop = false;
        wheels.pickerMonth.isLoop = false;
        wheels.pickerYear.isLoop = false;
        wheels.pickerDay.setTextSize(25.0f);
        wheels.pickerMonth.setTextSize(25.0f);
        wheels.pickerYear.setTextSize(25.0f);
        // Initial positions are wheel indices: the year's offset from the min year, the zero-based
        // month, and the day minus one.
        wheels.pickerYear.setInitPosition(this.selectedCalendar.get(Calendar.YEAR) - this.minCalendar.get(Calendar.YEAR));
        wheels.pickerMonth.setInitPosition(this.selectedCalendar.get(Calendar.MONTH));
        wheels.pickerDay.setInitPosition(this.selectedCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        getBinding().pickerYear.setArrayList(new ArrayList<>(this.yearItems));

        // Both lists are filled and trimmed before the wheel listeners are attached.
        updateMonths();
        updateDays();

        wheels.pickerDay.setListener(new DayChangeListener(this));

        wheels.pickerMonth.setListener(new MonthChangeListener(this));

        wheels.pickerYear.setListener(new YearChangeListener(this));
    }

    @Override
    public void onResume() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            app.ui.util.AppUtils.applyAppLanguage(activity);
        }
        super.onResume();
    }

    public final String formatTwoDigits(int i) {
        // Pads single digits: 7 gives "07", while 12 stays "12".
        if (i < 10) {
            return Intrinsics.stringPlus("0", Integer.valueOf(i));
        }
        return String.valueOf(i);
    }


    /**
     * Shows as many day labels as the year and month under the wheels allow, or only up to the max
     * date's day when selectedCalendar's year and month equal the max date's; a selected day past
     * the new end moves to the last day.
     */
    public final void updateDays() {
        List<String> list;
        int[] iArr = new int[2];
        iArr[0] = getBinding().pickerYear.getSelectedItem() + this.minCalendar.get(Calendar.YEAR);
        iArr[1] = getBinding().pickerMonth.getSelectedItem();
        // Days in the wheels' year and month; for example, month index 1 in a leap year gives 29.
        int actualMaximum = new GregorianCalendar(iArr[0], iArr[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (this.maxCalendar.get(Calendar.YEAR) == this.selectedCalendar.get(Calendar.YEAR) && this.maxCalendar.get(Calendar.MONTH) == this.selectedCalendar.get(Calendar.MONTH)) {
            list = new ArrayList<>(this.dayItems.subList(0, this.maxCalendar.get(Calendar.DAY_OF_MONTH)));
        } else {
            list = new ArrayList<>(this.dayItems.subList(0, actualMaximum));
        }
        // If the day wheel sits past the shortened list, e.g. index 30 with 29 days, it moves to
        // index 28 and selectedCalendar becomes day 29 of that month.
        if (getBinding().pickerDay.getSelectedItem() >= list.size()) {
            getBinding().pickerDay.setInitPosition(list.size() - 1);
            this.selectedCalendar.set(iArr[0], iArr[1], list.size());
        }
        LoopView loopView = getBinding().pickerDay;
        loopView.setArrayList(new ArrayList<>(list));
    }

    public final void updateMonths() {
        List<String> list;
        // In the max date's year only months up to its month are offered, e.g. max month index 5
        // keeps the first six; other years get all months.
        if (this.maxCalendar.get(Calendar.YEAR) == this.selectedCalendar.get(Calendar.YEAR)) {
            list = new ArrayList<>(this.monthItems.subList(0, this.maxCalendar.get(Calendar.MONTH) + 1));
        } else {
            list = new ArrayList<>(this.monthItems);
        }
        // A month past the shortened list moves to the last allowed month, both in
        // selectedCalendar and on the wheel.
        if (getBinding().pickerMonth.getSelectedItem() >= list.size()) {
            this.selectedCalendar.set(Calendar.MONTH, list.size() - 1);
            getBinding().pickerMonth.setInitPosition(list.size() - 1);
        }
        LoopView loopView = getBinding().pickerMonth;
        loopView.setArrayList(list);
    }
}
