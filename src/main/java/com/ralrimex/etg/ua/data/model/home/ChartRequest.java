/*
 * Parameters for a chart load: an id, a from/to date range, the last synced date and a forceUpdate
 * flag.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.Date;

public class ChartRequest {

    public String id;

    public Date fromDate;

    public Date toDate;

    public Date lastSyncedDate;

    /**
     * Defaults to false; only the five-argument constructor sets it.
     */
    public boolean forceUpdate = false;

    public ChartRequest(String id, Date fromDate, Date toDate, Date lastSyncedDate) {
        this.id = id;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.lastSyncedDate = lastSyncedDate;
    }

    public ChartRequest(String id, Date fromDate, Date toDate, Date lastSyncedDate, boolean forceUpdate) {
        this.id = id;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.lastSyncedDate = lastSyncedDate;
        this.forceUpdate = forceUpdate;
    }
}
