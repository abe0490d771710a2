/*
 * Handles a bar click for ChartAdapter. It passes the position to onItemClick, moves the selection
 * flag from the old bar to the new one, and records the new one in selectedPosition. It then
 * passes the position to onItemSelected. Either listener may be null, in which case it is skipped.
 */
package app.account.view.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChartSelectionLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChartAdapter adapter;

    public ChartSelectionLambda(ChartAdapter chartAdapter) {
        super(1);
        this.adapter = chartAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        Function1 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(i));
        }
        // Deselect the previously selected bar before selecting the new one
        int previous = this.adapter.selectedPosition;
        // With selectedPosition 3, a click on 7 clears item 3, marks 7 and stores 7; a second
        // click on 7 only marks it again.
        if (!(previous == -1 || previous == i)) {
            ChartAdapter.setItemSelected(this.adapter, previous, false);
        }
        ChartAdapter.setItemSelected(this.adapter, i, true);
        this.adapter.selectedPosition = i;
        Function1 onItemSelected = this.adapter.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(Integer.valueOf(i));
        }
    }
}
