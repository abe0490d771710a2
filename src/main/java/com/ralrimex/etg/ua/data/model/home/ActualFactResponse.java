/*
 * Gson-mapped pair of flags. Without a constructor that sets them, a key missing from the JSON
 * leaves its flag false.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class ActualFactResponse {

    @SerializedName(value = "isActiveLimits", alternate = {"IsActiveLimits", "ssActiveLimits" })
    public boolean isActiveLimits;

    @SerializedName(value = "isActiveDataFact", alternate = "IsActiveDataFact")
    public boolean isActiveDataFact;
}
