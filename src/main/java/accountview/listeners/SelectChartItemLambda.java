package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectChartItemLambda extends Lambda implements Function1<Integer, Unit> {
    public final PersonalAccountViewFragment fragment;

    public SelectChartItemLambda(PersonalAccountViewFragment personalAccountViewFragment) {
        super(1);
        this.fragment = personalAccountViewFragment;
    }

    @Override // w2.r.b.l
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        PersonalAccountViewViewModel viewModel = this.fragment.getViewModel();
        Object obj = this.fragment.adapter.d.f.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "adapter.currentList[position]");
        ChartDH chartDH = (ChartDH) obj;
        Objects.requireNonNull(viewModel);
        Intrinsics.e(chartDH, "item");
        viewModel.selectedItem.i(chartDH);
    }
}
