/*
 * Orders ConnectionPointEntity objects by comparing their date fields, so sorting with it gives
 * ascending dates. It holds no state, so the single INSTANCE can be shared. Elements of any other
 * type fail the cast.
 */
package app.chart.sync;

import java.util.Comparator;

import app.chart.entity.ConnectionPointEntity;

public final class ConnectionPointComparator implements Comparator {
    public static final ConnectionPointComparator INSTANCE = new ConnectionPointComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ConnectionPointEntity connectionPointEntity = (ConnectionPointEntity) obj;
        ConnectionPointEntity connectionPointEntity2 = (ConnectionPointEntity) obj2;
        return connectionPointEntity.date.compareTo(connectionPointEntity2.date);
    }
}
