/*
 * Data for one column of the two-bar chart: a date for its label, a total that scales both values,
 * a selected flag and the backing item. createEmpty attaches ChartConnectionPointItem.empty(date),
 * so the entry stays selectable with zero bars. createPlaceholder leaves item null, which the
 * adapter draws at zero height and ItemSelectionListener ignores. Of the ListItem methods, only
 * setSelected has an effect; it writes the flag the adapter reads.
 */
package chart.connectionpoint;

import app.contracts.list.adapter.ListItem;
import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;

import java.util.Date;

public class ConnectionPointEntry implements ListItem {
    public Date date;
    public boolean selected;
    /**
     * Divisor for bar heights and label Y; both factories set it to 0.
     */
    public double total;
    public double firstValue;
    public double secondValue;
    public boolean showDay;

    public ChartConnectionPointItem item;

    public static ConnectionPointEntry createEmpty(Date date, boolean showDay) {
        return new ConnectionPointEntry(date, 0, 0, 0, ChartConnectionPointItem.empty(date), showDay);
    }

    public static ConnectionPointEntry createPlaceholder(Date date, boolean showDay) {
        return new ConnectionPointEntry(date, 0, 0, 0, null, showDay);
    }

    public ConnectionPointEntry(Date date, double total, double firstValue, double secondValue, ChartConnectionPointItem item, boolean showDay) {
        this.date = date;
        this.total = total;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.item = item;
        this.showDay = showDay;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
