/*
 * Orders chart contract flows by the date in their data, earliest first, by parsing both date
 * strings with DateUtils2 and comparing the Date values.
 */
package app.home.chart;

import app.locale.DateUtils2;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;

import java.util.Comparator;
import java.util.Date;

public final class ChartFlowComparator implements Comparator<ChartContractFlow> {
    public static final ChartFlowComparator INSTANCE = new ChartFlowComparator();

    @Override
    public int compare(ChartContractFlow lhs, ChartContractFlow rhs) {
        Date a = DateUtils2.parseDate(lhs.data.date);
        Date b = DateUtils2.parseDate(rhs.data.date);

        return a.compareTo(b);
    }
}
