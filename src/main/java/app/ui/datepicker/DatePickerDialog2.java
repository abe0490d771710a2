/*
 * Builds a full-screen popup with year, month and day scroll wheels, slides its picker panel up
 * from the bottom, and reports the chosen date to a callback when the confirm button is pressed.
 * The selection lives in yearOffset, monthIndex and dayIndex. The wheel listeners write these
 * fields, and the year and month listeners also call updateDays so the day wheel lists the days of
 * the chosen month. Years run from minYear to maxYear inclusive, taken from a Builder that rejects
 * a minimum above the maximum. A click on the root view and a confirm both end in the slide-down
 * dismissal.
 */
package app.ui.datepicker;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import app.locale.DateUtils2;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Простой класс календаря, который позволяет пользователю
 * задать дату прокруткой.
 */
public class DatePickerDialog2 extends PopupWindow implements View.OnClickListener {

    public Context context;
    public View view;
    public LoopView yearPicker;
    public LoopView monthPicker;
    public LoopView dayPicker;

    /**
     * Zero-based selection: the year is minYear + yearOffset, the month index follows
     * Calendar.MONTH (0 is the first month), and the day of month is dayIndex + 1.
     */
    public int yearOffset = 0;
    public int monthIndex = 0;
    public int dayIndex = 0;
    public int minYear;
    public int maxYear;
    /**
     * Wheel contents as display strings; updateDays replaces days with a new list whenever it
     * runs.
     */
    public List<String> years = new ArrayList<>();
    public List<String> months = new ArrayList<>();
    public List<String> days = new ArrayList<>();
    public OnDateSetListener listener;
    public Button confirmButton;
    public View container;
    public int textSize;
    /**
     * When true the day wheel is hidden, but dayIndex still feeds the confirmed date.
     */
    public boolean dayHidden;

    /**
     * Функция слушателя обратного вызова для полученной даты.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day, String date);
    }

    /**
     * Settings that the DatePickerDialog2 constructor reads once; callers set the public fields
     * before build. By default the years run from 1900 through next calendar year, the initial
     * date is now, the text is 20 sp and the day wheel is shown.
     */
    public static class Builder {
        public int minYear = 1900;
        public int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        public Context context;
        public OnDateSetListener listener;
        public Date initialDate = new Date();
        public int textSize = AppUtils.spToPx(20);
        public boolean hideDay = false;

        public Builder(Context context, OnDateSetListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public DatePickerDialog2 build() {
            // A range with no year in it is refused; minYear equal to maxYear gives a one-year
            // wheel.
            if (minYear > maxYear) {
                throw new IllegalArgumentException();
            }

            return new DatePickerDialog2(this);
        }

    }

    /**
     * Создаёт окно выбора даты по параметрам построителя.
     *
     * @param builder Builder instance
     */
    public DatePickerDialog2(Builder builder) {

        minYear = builder.minYear;
        maxYear = builder.maxYear;
        context = builder.context;
        listener = builder.listener;
        textSize = builder.textSize;
        dayHidden = builder.hideDay;

        // A null initial date leaves all three indexes at 0, which selects minYear, the first
        // month and day 1.
        if (builder.initialDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(builder.initialDate);
            // Converts the date into wheel positions: a year five above minYear gives offset 5,
            // the first month gives index 0, and day 9 gives index 8.
            yearOffset = cal.get(Calendar.YEAR) - minYear;
            monthIndex = cal.get(Calendar.MONTH);
            dayIndex = cal.get(Calendar.DAY_OF_MONTH) - 1;
        }

        view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        confirmButton = view.findViewById(R.id.btn_confirm);
        yearPicker = view.findViewById(R.id.picker_year);
        monthPicker = view.findViewById(R.id.picker_month);
        dayPicker = view.findViewById(R.id.picker_day);
        container = view.findViewById(R.id.container_picker);

        if (dayHidden) {
            dayPicker.setVisibility(View.GONE);
            monthPicker.setGravity(Gravity.END);
        }

        // None of the wheels wrap around; FlingScrollTask reads this flag to clamp the scroll at
        // the first and last items.
        yearPicker.isLoop = false;
        monthPicker.isLoop = false;
        dayPicker.isLoop = false;
        yearPicker.setTextSize(textSize);
        monthPicker.setTextSize(textSize);
        dayPicker.setTextSize(textSize);
        // Each listener writes its wheel's settled position back into this dialog.
        yearPicker.setListener(new YearListener(this));
        monthPicker.setListener(new MonthListener(this));
        dayPicker.setListener(new DayListener(this));

        // Инициализируйте годов.
        for (int i = 0; i < (maxYear - minYear + 1); i++) {
            // Produces maxYear - minYear + 1 entries starting at minYear, so a list position
            // equals yearOffset.
            years.add(padTwoDigits(minYear + i));
        }
        // One name per Calendar.MONTH index; subList throws IndexOutOfBoundsException if
        // MONTH_NAMES holds fewer than twelve.
        months.addAll(Arrays.asList(
                DateUtils2.MONTH_NAMES).subList(0, 12));

        // Инициализируйте выбор годовых дней.
        yearPicker.setArrayList((ArrayList<String>) years);
        // The casts hold because the list fields are created as ArrayList, and the start positions
        // come from the indexes set above.
        yearPicker.setInitPosition(yearOffset);
        monthPicker.setArrayList((ArrayList<String>) months);
        monthPicker.setInitPosition(monthIndex);
        // Runs after yearOffset and monthIndex are set, so the first day list matches the initial
        // month.
        updateDays();

        // Инициализация показа и слушателей.
        confirmButton.setOnClickListener(this);
        // Clicks on the root view itself reach onClick, which dismisses without reporting a date.
        view.setOnClickListener(this);

        // Focusable lets the popup take key events such as Back, and the match-parent size covers
        // the whole window.
        setTouchable(true);
        setFocusable(true);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Left-pads with one zero below 10: 5 becomes "05", while 12 and four-digit years are
     * unchanged.
     */
    public static String padTwoDigits(int i) {
        return (i < 10)
                ? "0" + String.valueOf(i)
                : String.valueOf(i);
    }

    /**
     * Shows the date picker at the bottom of the activity with an animation.
     */
    public void showAtBottom(Activity parent) {

        // Without an activity there is no window to attach to, so the call does nothing.
        if (parent == null) {
            return;
        }

        // Starts one panel height below its resting place (Y from 1.0 to 0.0 relative to itself),
        // so the panel slides up into view.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);

        // Anchored at the bottom of the decor view with no offset; the slide starts only once the
        // popup is showing.
        showAtLocation(parent.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

        mShowAction.setDuration(400);
        mShowAction.setInterpolator(new AccelerateDecelerateInterpolator());
        container.startAnimation(mShowAction);
    }

    @Override
    public void onClick(final View v) {

        if (v == view) { /* A click outside the picker only dismisses it. */ }

        else if (v == confirmButton) {
            // Without a listener, confirm still dismisses but reports nothing.
            if (listener != null) {
                // Turns the zero-based selection into calendar numbers: monthIndex 2 and dayIndex
                // 8 give month 3 and day 9, so the string ends in "-03-09".
                int year = minYear + yearOffset;
                int month = monthIndex + 1;
                int day = dayIndex + 1;

                StringBuffer dateString = new StringBuffer()
                        .append(year)
                        .append("-")
                        .append(padTwoDigits(month))
                        .append("-")
                        .append(padTwoDigits(day));
                listener.onDateSet(year, month, day, dateString.toString());
            }
        }

        else {
            // A click from any other view leaves the dialog open.
            return;
        }

        // Both the root-view path and the confirm path reach this slide-out.
        dismissWithAnimation();
    }

    /**
     * Hides the dialog with an animation, then dismisses it.
     */
    public void dismissWithAnimation() {
        // Mirrors the show animation: Y moves from 0 down to one panel height, accelerating.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f);

        mHiddenAction.setDuration(400);
        mHiddenAction.setInterpolator(new AccelerateInterpolator());
        container.startAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // dismiss waits for the slide to end, so the panel stays visible while it moves out.
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

        });
    }

    /**
     * Update {@link #days} from the selected year and month.
     */
    public final void updateDays() {
        days = new ArrayList<>();
        // The day list is sized from the real length of the selected month; GregorianCalendar
        // takes a zero-based month, so monthIndex 1 gives 29 entries in a leap year and 28
        // otherwise.
        Calendar calendar = new GregorianCalendar(minYear + yearOffset, monthIndex, 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < maxDays; i++) {
            days.add(padTwoDigits(i + 1));
        }
        dayPicker.setArrayList((ArrayList<String>) days);
        // Puts the previous day position back on the new list.
        dayPicker.setInitPosition(dayIndex);
    }
}
