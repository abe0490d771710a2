package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.ui.dialog.base.LoadStateSuccess;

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

    @Override // i2.b.y.d
    public final void accept(Object obj) {
        PersonalAccountViewViewModel personalAccountViewViewModel = this.viewModel;
        kotlin.jvm.internal.Ref.FloatRef maxValue = this.maxValue;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.e(personalAccountViewViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxValue, "$maxValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "chartDH");
        Calendar instance = Calendar.getInstance();
        if (list.size() != 0) {
            instance.setTime(((ChartDH) list.get(0)).date);
        }
        // Five empty months before the first entry
        for (int i = 1; i < 6; i++) {
            instance.set(2, instance.get(2) - 1);
            Date time = instance.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
            list.add(0, new ChartDH(null, time, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, null, 65405));
        }
        instance.setTime(((ChartDH) list.get(list.size() - 1)).date);
        // Five empty months after the last entry
        for (int i = 1; i < 6; i++) {
            instance.set(2, instance.get(2) + 1);
            Date time2 = instance.getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
            list.add(new ChartDH(null, time2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, null, 65405));
        }
        // Compare each entry with the one before it
        ChartDH previous = null;
        for (Object element : list) {
            ChartDH current = (ChartDH) element;
            if (previous != null) {
                current.calcSumUp = kotlin.jvm.internal.Intrinsics.compare(current.calcVUp ? 1 : 0, previous.calcVUp ? 1 : 0) > 0;
                current.tarifUp = kotlin.jvm.internal.Intrinsics.compare(current.tarifUp ? 1 : 0, previous.tarifUp ? 1 : 0) > 0;
                float currentSum = current.calcSum;
                float previousSum = previous.calcSum;
                current.calcSumUp = currentSum > previousSum;
                current.paySumUp = current.paySum > previous.paySum;
                current.debtEndUp = current.debtEnd > previous.debtEnd;
            }
            current.maxValue = maxValue.element;
            previous = current;
        }
        personalAccountViewViewModel.chartState.j(new LoadStateSuccess<>(list));
    }
}
