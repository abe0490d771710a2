/*
 * Request body that pairs a connection point id with a period string.
 */
package com.ralrimex.etg.ua.data.model.home;

public class GetLimitByDate {

    public String connectionPointId;
    public String period;

    public GetLimitByDate(String connectionPointId, String period) {
        this.connectionPointId = connectionPointId;
        this.period = period;
    }
}
