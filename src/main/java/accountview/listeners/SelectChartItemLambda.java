/*
 * A one-argument callback that takes a chart position, looks up the ChartDH in the list held by
 * the fragment's adapter, and passes it to the view model's selectedItem. The boxed invoke unboxes
 * the Integer and returns m.a.
 */
package accountview.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import java.util.Objects;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;

public final class SelectChartItemLambda extends k implements l<Integer, m> {
    public final PersonalAccountViewFragment fragment;

    public SelectChartItemLambda(PersonalAccountViewFragment personalAccountViewFragment) {
        super(1);
        this.fragment = personalAccountViewFragment;
    }

    @Override // w2.r.b.l
    public m invoke(Integer num) {
        invoke(num.intValue());
        return m.a;
    }

    public final void invoke(int i) {
        PersonalAccountViewViewModel viewModel = this.fragment.getViewModel();
        // The item is read from the adapter at call time, so the position must index the list the
        // adapter currently holds.
        Object obj = this.fragment.adapter.d.f.get(i);
        j.d(obj, "adapter.currentList[position]");
        ChartDH chartDH = (ChartDH) obj;
        Objects.requireNonNull(viewModel);
        j.e(chartDH, "item");
        viewModel.selectedItem.i(chartDH);
    }
}
