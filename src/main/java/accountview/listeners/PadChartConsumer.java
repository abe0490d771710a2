/*
 * Finishes the chart list before it reaches the view model's chartState. It pads the data with
 * five empty placeholder months on each side and sets comparison flags on every item against the
 * item before it. It also stamps the shared maximum onto every item, placeholders included, so all
 * bars share one scale. The list is changed in place, so it must be mutable.
 */
package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.ui.dialog.base.Result.LoadStateSuccess;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PadChartConsumer implements io.reactivex.functions.Consumer {
    public final PersonalAccountViewViewModel viewModel;
    public final kotlin.jvm.internal.Ref.FloatRef maxValue;

    public PadChartConsumer(PersonalAccountViewViewModel personalAccountViewViewModel, kotlin.jvm.internal.Ref.FloatRef maxValue) {
        this.viewModel = personalAccountViewViewModel;
        this.maxValue = maxValue;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PersonalAccountViewViewModel personalAccountViewViewModel = this.viewModel;
        kotlin.jvm.internal.Ref.FloatRef maxValue = this.maxValue;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalAccountViewViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxValue, "$maxValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "chartDH");
        Calendar instance = Calendar.getInstance();
        // With an empty list the calendar stays at now, so the padding becomes the five months
        // before now, followed by now and the four months after it.
        if (list.size() != 0) {
            instance.setTime(((ChartDH) list.get(0)).date);
        }
        // Five empty months before the first entry
        for (int i = 1; i < 6; i++) {
            // Calendar is lenient, so setting the month to -1 from January moves to December of
            // the previous year.
            instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 1);
            Date time = instance.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
            list.add(0, new ChartDH(null, time, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, null, 65405));
        }
        // The trailing padding counts from whatever item is last after the front padding, not from
        // now.
        instance.setTime(((ChartDH) list.get(list.size() - 1)).date);
        // Five empty months after the last entry
        for (int i = 1; i < 6; i++) {
            instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) + 1);
            Date time2 = instance.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
            list.add(new ChartDH(null, time2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, null, 65405));
        }
        // Compare each entry with the one before it
        ChartDH previous = null;
        for (Object element : list) {
            ChartDH current = (ChartDH) element;
            // The first item, always a placeholder, gets no flags. The comparisons are strict:
            // calcV 120 then 150 sets calcVCompare true, while 150 then 150 sets it false.
            if (previous != null) {
                current.calcVCompare = current.calcV > previous.calcV;
                current.tarifCompare = current.tarif > previous.tarif;
                float currentSum = current.calcSum;
                float previousSum = previous.calcSum;
                current.calcSumCompare = currentSum > previousSum;
                current.paySumCompare = current.paySum > previous.paySum;
                current.debtEndCompare = current.debtEnd > previous.debtEnd;
            }
            current.maxValue = maxValue.element;
            previous = current;
        }
        personalAccountViewViewModel.chartState.setValue(new LoadStateSuccess<>(list));
    }
}
