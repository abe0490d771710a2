/*
 * Turns the flow list returned for the account-status chart into one entry per calendar month,
 * kept in date order. It shows the month of the presenter's selected date beside the month before
 * it. When no month matches, it falls back to the last month and stores that month's date as the
 * new selection. The date label is refreshed at the end, and an empty list shows an empty-data
 * message instead.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import android.util.SparseArray;

import app.locale.DateUtils2;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ChartDataConsumer implements Consumer {
    public final AccountStatusPresenter presenter;

    public ChartDataConsumer(AccountStatusPresenter accountStatusPresenter) {
        this.presenter = accountStatusPresenter;
    }

    @Override
    public final void accept(Object obj) {
        AccountStatusPresenter accountStatusPresenter = this.presenter;
        // The payload is treated as a list of ChartContractFlow; anything else fails this cast.
        List<ChartContractFlow> list = (List) obj;
        accountStatusPresenter.view.clearState();
        if (list.size() != 0) {
            // Replaced by the date of whichever month is shown, and feeds the label set at the
            // end.
            Date date = accountStatusPresenter.selectedDate;
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(list);
            // Flows of the same month are merged into one entry keyed by the month
            SparseArray sparseArray = new SparseArray();
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ChartContractFlow chartContractFlow = (ChartContractFlow) it2.next();
                // The new ChartContractFlow built from the input item is what the map stores, and
                // later merges change that stored object.
                ChartContractFlow chartContractFlow2 = new ChartContractFlow(chartContractFlow);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(DateUtils2.parseDate(chartContractFlow2.data.date));
                // The key is year * 100 + Calendar.MONTH, so each month of each year has its own
                // entry.
                ChartContractFlow chartContractFlow3 = (ChartContractFlow) sparseArray.get(instance2.get(Calendar.YEAR) * 100 + instance2.get(Calendar.MONTH));
                // MONTH runs from 0 to 11, so year Y with MONTH 11 gives Y*100+11, which stays
                // below the next year's Y*100+100.
                if (chartContractFlow3 == null) {
                    sparseArray.put(instance2.get(Calendar.YEAR) * 100 + instance2.get(Calendar.MONTH), chartContractFlow2);
                } else {
                    // For a repeated month, balance, payAmount and gasPrice take the later item's
                    // value in list order, while used and accrued are summed; used values 10 and
                    // 15 leave 25.
                    chartContractFlow3.data.balance = chartContractFlow.data.balance;
                    chartContractFlow3.data.used += chartContractFlow.data.used;
                    chartContractFlow3.data.payAmount = chartContractFlow.data.payAmount;
                    chartContractFlow3.data.gasPrice = chartContractFlow.data.gasPrice;
                    chartContractFlow3.data.accrued += chartContractFlow.data.accrued;
                    sparseArray.put(instance2.get(Calendar.YEAR) * 100 + instance2.get(Calendar.MONTH), chartContractFlow3);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // SparseArray keys iterate in ascending order, so this list runs in date order
            // whatever the input order.
            for (int i = 0; i < sparseArray.size(); i++) {
                arrayList2.add((ChartContractFlow) sparseArray.get(sparseArray.keyAt(i)));
            }
            int i2 = 0;
            // Holds the month before the last one examined; without a match it ends as the
            // second-to-last month, or null when only one month exists.
            ChartContractFlow chartContractFlow4 = null;
            boolean matched = false;
            // Look for the month of the selected date, comparing it with the previous month
            while (true) {
                if (i2 >= arrayList2.size()) {
                    break;
                }
                ChartContractFlow chartContractFlow5 = (ChartContractFlow) arrayList2.get(i2);
                int i3 = i2 - 1;
                // Index 0 has no previous month: it is shown with none to compare against.
                {
                    chartContractFlow4 = i3 != -1 ? (ChartContractFlow) arrayList2.get(i3) : null;
                    Calendar instance3 = Calendar.getInstance();
                    instance3.setTime(DateUtils2.parseDate(chartContractFlow5.data.date));
                    // Only year and month are compared, so any day of the selected month matches.
                    if (instance3.get(Calendar.YEAR) == instance.get(Calendar.YEAR) && instance3.get(Calendar.MONTH) == instance.get(Calendar.MONTH)) {
                        presenter.view.updateChartItems(chartContractFlow5.data, chartContractFlow4 != null ? chartContractFlow4.data : null);
                        // The label uses the flow's own date, but presenter.selectedDate keeps the
                        // picked date.
                        date = instance3.getTime();
                        matched = true;
                        break;
                    }
                }
                i2++;
            }
            // Otherwise the last month is shown and becomes the selected date
            if (!matched && arrayList2.size() != 0) {
                Calendar instance4 = Calendar.getInstance();
                instance4.setTime(DateUtils2.parseDate(((ChartContractFlow) arrayList2.get(arrayList2.size() - 1)).data.date));
                // A later retry or date picker then starts from the last available month.
                presenter.selectedDate = instance4.getTime();
                // With a single month there is no previous entry, so only the date label changes.
                if (chartContractFlow4 != null) {
                    presenter.view.updateChartItems(((ChartContractFlow) arrayList2.get(arrayList2.size() - 1)).data, chartContractFlow4.data);
                }
                date = instance4.getTime();
            }
            presenter.view.showDateText(DateUtils2.formatDate(date));
        } else {
            presenter.view.showErrorRes(R.string.account_state_msg_empty_data_for_using_gas);
        }
    }
}
