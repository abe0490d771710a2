package accountview.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;

public final class ScrollChartLambda extends k implements l<Integer, m> {
    public final PersonalAccountViewFragment fragment;

    public ScrollChartLambda(PersonalAccountViewFragment personalAccountViewFragment) {
        super(1);
        this.fragment = personalAccountViewFragment;
    }

    @Override // w2.r.b.l
    public m invoke(Integer num) {
        invoke(num.intValue());
        return m.a;
    }

    public final void invoke(int i) {
        RecyclerView recyclerView = this.fragment.getBinding().rvChart;
        j.d(recyclerView, "binding.rvChart");
        AppUtils.scrollToPositionSafe(recyclerView, i);
    }
}
