/*
 * Opens a date picker for the chart period. The picker gets the date of the selected chart item
 * plus two dates taken from the adapter's list: those of the last and the first enabled items.
 * Each of these two falls back to the current time when no enabled item, or no date, is found.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import com.ralrimex.etg.ua.presentation.screens.common.datePicker.DatePickerDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ChartPeriodClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public ChartPeriodClickListener(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        DatePickerDialogFragment.DatePickerArgs companion = DatePickerDialogFragment.Companion;
        // The selected item is read by index, so selectedPosition must be valid for the current
        // list, and an empty list throws here.
        Date selectedDate = fragment.chartAdapter.getCurrentList().get(fragment.chartAdapter.selectedPosition).date;
        List<ChartDH> currentList = fragment.chartAdapter.getCurrentList();
        // Starting the iterator at size() and stepping backwards finds the enabled item nearest
        // the end. For enabled flags [false, true, true, false], it stops at index 2.
        ListIterator<ChartDH> listIterator = currentList.listIterator(currentList.size());
        // last enabled chart item
        Object obj;
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            if (((ChartDH) obj).isEnabled) {
                break;
            }
        }

        ChartDH chartDH = (ChartDH) obj;
        Date lastEnabledDate = chartDH != null ? chartDH.date : null;
        // If there is no enabled item, or that item's date is null, the current time is used
        // instead.
        if (lastEnabledDate == null) {
            lastEnabledDate = new Date();
        }

        // first enabled chart item
        Iterator<ChartDH> iterator = fragment.chartAdapter.getCurrentList().iterator();
        // A forward scan finds the first enabled item. For the same flags [false, true, true,
        // false], it stops at index 1.
        Object firstObj;
        while (true) {
            if (!iterator.hasNext()) {
                firstObj = null;
                break;
            }
            firstObj = iterator.next();
            if (((ChartDH) firstObj).isEnabled) {
                break;
            }
        }

        ChartDH firstEnabled = (ChartDH) firstObj;
        Date firstEnabledDate = firstEnabled != null ? firstEnabled.date : null;

        // The first-enabled date gets the same current-time fallback as the last one, and the
        // final true is passed to createArgs unchanged.
        dialogFragment.setArguments(companion.createArgs(selectedDate, lastEnabledDate, firstEnabledDate == null ? new Date() : firstEnabledDate, true));
        // The dialog is shown on the parent fragment manager with an empty tag.
        dialogFragment.show(fragment.getParentFragmentManager(), "");
    }
}
