/*
 * Data for one bar of the contract chart: a date for its label, a value scaled against total, a
 * selected flag and an optional ChartContractItem. A null contract, which createEmpty produces,
 * makes the adapter draw a zero-height bar and makes ChartItemSelectionListener refuse selection.
 * Of the ListItem methods, only setSelected changes state.
 */
package chart.contract;

import app.contracts.list.adapter.ListItem;
import com.ralrimex.etg.ua.data.model.home.ChartContractItem;

import java.util.Date;

public class ChartEntry implements ListItem {
    public Date date;
    public double total;
    public double value;
    public boolean selected;
    public boolean showDay;

    public ChartContractItem contract;

    public static ChartEntry createEmpty(Date date, boolean showDay) {
        return new ChartEntry(date, 0, 0, null, showDay);
    }

    public ChartEntry(Date date, double total, double value, ChartContractItem contract, boolean showDay) {
        this.date = date;
        this.total = total;
        this.value = value;
        this.contract = contract;
        this.showDay = showDay;
        this.selected = false;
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
