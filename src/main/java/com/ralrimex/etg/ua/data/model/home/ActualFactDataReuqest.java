/*
 * Request body with a connection point id, stored in the field connectionPoint, and a period.
 */
package com.ralrimex.etg.ua.data.model.home;

public class ActualFactDataReuqest {
    public String connectionPoint;
    public String period;

    public ActualFactDataReuqest(String connectionID, String period) {

        this.connectionPoint = connectionID;
        this.period = period;
    }
}
