/*
 * Holds a contract with its connection points and balance, deserialized by Gson and moved between
 * Android components as a Parcelable. The Parcel constructor reads back exactly what writeToParcel
 * writes, in the same order. That includes a one-byte presence flag written before each nullable
 * field.
 */
package com.ralrimex.etg.ua.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Contract implements Parcelable {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public String id;

    @SerializedName(value = "number", alternate = {"Number"})
    public String number;

    //Name of contract
    @SerializedName(value = "name", alternate = {"Name"})
    public String name;

    @SerializedName(value = "fromDate", alternate = {"FromDate"})
    public String fromDate;

    @SerializedName(value = "contactPerson", alternate = {"ContactPerson"})
    public String contactPerson;

    @SerializedName(value = "connectionPoints", alternate = {"ConnectionPoints"})
    public List<ConnectionPoint> connectionPoints;

    /**
     * Boxed so that a missing balance stays null instead of defaulting to 0.0. The parcel code
     * keeps that difference with a flag byte.
     */
    @SerializedName(value = "balance", alternate = {"Balance"})
    public Double balance;

    public Contract() {
    }

    public Contract(Parcel in) {
        id = in.readString();
        number = in.readString();
        name = in.readString();
        fromDate = in.readString();
        contactPerson = in.readString();
        // A flag of 0x01 means a list follows; any other byte leaves connectionPoints null. So an
        // empty list and null come back from a round trip as different values.
        if (in.readByte() == 0x01) {
            connectionPoints = new ArrayList<>();
            // Passing the ConnectionPoint class loader lets readList rebuild the Parcelable
            // elements that writeList stored.
            in.readList(connectionPoints, ConnectionPoint.class.getClassLoader());
        } else {
            connectionPoints = null;
        }
        if (in.readByte() == 0x01) {
            balance = in.readDouble();
        } else {
            balance = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(fromDate);
        dest.writeString(contactPerson);
        // The flag byte comes before the list and before the balance, so the reader knows whether
        // a value follows without needing a sentinel value.
        if (connectionPoints == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(connectionPoints);
        }
        if (balance == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(balance);
        }
    }

    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}
