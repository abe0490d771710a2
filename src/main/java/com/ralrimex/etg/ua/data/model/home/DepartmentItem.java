/*
 * Gson-mapped department entry with an int id, an address and a phone. Latitude and longitude are
 * kept as strings rather than numbers.
 */
package com.ralrimex.etg.ua.data.model.home;

import com.google.gson.annotations.SerializedName;

public class DepartmentItem {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public int id;

    @SerializedName(value = "address", alternate = "Address")
    public String address;

    @SerializedName(value = "phone", alternate = "Phone")
    public String phone;

    @SerializedName(value = "latitude", alternate = "Latitude")
    public String latitude;

    @SerializedName(value = "longitude", alternate = "Longitude")
    public String longitude;
}
