package app.account.view.chart;

import w2.m;
import w2.r.b.l;
import w2.r.c.k;

public final class ChartSelectionLambda extends k implements l<Integer, m> {
    public final ChartAdapter adapter;

    public ChartSelectionLambda(ChartAdapter chartAdapter) {
        super(1);
        this.adapter = chartAdapter;
    }

    @Override // w2.r.b.l
    public m invoke(Integer num) {
        invoke(num.intValue());
        return m.a;
    }

    public final void invoke(int i) {
        l onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(i));
        }
        // Deselect the previously selected bar before selecting the new one
        int previous = this.adapter.selectedPosition;
        if (!(previous == -1 || previous == i)) {
            ChartAdapter.setItemSelected(this.adapter, previous, false);
        }
        ChartAdapter.setItemSelected(this.adapter, i, true);
        this.adapter.selectedPosition = i;
        l onItemSelected = this.adapter.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(Integer.valueOf(i));
        }
    }
}
