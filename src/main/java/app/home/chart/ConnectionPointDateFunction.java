/*
 * Maps a connection point chart item to the Date parsed from its date string with DateUtils2; it
 * keeps no state, so the single INSTANCE can be shared.
 */
package app.home.chart;

import app.locale.DateUtils2;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;

import java.util.Date;
import java.util.function.Function;

public final class ConnectionPointDateFunction implements Function<ChartConnectionPointItem, Date> {
    public static final ConnectionPointDateFunction INSTANCE = new ConnectionPointDateFunction();

    @Override
    public Date apply(ChartConnectionPointItem connectionPointItem) {
        return DateUtils2.parseDate(connectionPointItem.date);
    }
}
