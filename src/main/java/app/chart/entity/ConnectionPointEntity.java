package app.chart.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;

import java.util.Date;

import app.locale.DateUtils2;

/**
 * One day of a connection point chart as cached in graph_connection_point_entity, keyed by date and
 * connection point id. minDate is the start of the range the row was fetched with.
 */
@Entity(tableName = "graph_connection_point_entity", primaryKeys = {"date", "connectionPointId"})
public class ConnectionPointEntity {

    @NonNull
    public Date date;

    public double ordered;

    public double used;

    @NonNull
    public String connectionPointId;

    public Date minDate;

    public ConnectionPointEntity() {
    }

    public ConnectionPointEntity(ChartConnectionPointItem item, String connectionPointId, Date minDate) {
        this.date = DateUtils2.parseDate(item.date);
        this.ordered = item.ordered;
        this.used = item.used;
        this.connectionPointId = connectionPointId;
        this.minDate = minDate;
    }
}
