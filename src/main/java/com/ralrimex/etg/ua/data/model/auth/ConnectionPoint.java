/*
 * Holds one connection point that Gson fills from JSON whose keys may use several capitalizations.
 * It also travels between Android components as a Parcelable. A Parcel is read back by position,
 * so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ralrimex.etg.ua.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConnectionPoint implements Parcelable {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public String id;

    @SerializedName(value = "number", alternate = {"Number"})
    public int number;

    @SerializedName(value = "eic", alternate = {"EIC", "eIC"})
    public String eic;

    @SerializedName(value = "address", alternate = {"Address"})
    public String address;

    public ConnectionPoint() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: id, number, eic, address.
     * Adding a field means changing both methods together.
     */
    public ConnectionPoint(Parcel in) {
        id = in.readString();
        number = in.readInt();
        eic = in.readString();
        address = in.readString();
    }

    public ConnectionPoint(String id, int number, String eic, String address) {
        this.id = id;
        this.number = number;
        this.eic = eic;
        this.address = address;
    }

    /**
     * The Parcelable contract requires this; Android uses it to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<ConnectionPoint> CREATOR = new Creator<ConnectionPoint>() {
        @Override
        public ConnectionPoint createFromParcel(Parcel in) {
            return new ConnectionPoint(in);
        }

        @Override
        public ConnectionPoint[] newArray(int size) {
            return new ConnectionPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(number);
        dest.writeString(eic);
        dest.writeString(address);
    }
}
