/*
 * Gson-mapped reply to bill creation, holding a return code and one nested BillItem. The nested
 * item is Parcelable, so it can pass between Android components. Unlike the top-level home
 * BillItem, its amounts are doubles and it adds an assignment string.
 */
package com.ralrimex.etg.ua.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateBillResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode;

    @SerializedName(value = "bill", alternate = "Bill")
    public BillItem bill;

    /**
     * Its only declared constructor reads a Parcel, so in code new instances come from CREATOR.
     */
    public static class BillItem implements Parcelable {

        @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
        public String id;

        @SerializedName(value = "date", alternate = {"day", "Date"})
        public String date;

        @SerializedName(value = "period", alternate = "Period")
        public String period;

        @SerializedName(value = "volume", alternate = "Volume")
        public double volume;

        @SerializedName(value = "number", alternate = "Number")
        public String number;

        @SerializedName(value = "price", alternate = "Price")
        public double price;

        @SerializedName(value = "docId", alternate = "DocId")
        public String docId;

        @SerializedName(value = "assignment", alternate = "Assignment")
        public String assignment;

        /**
         * Reads the eight fields in the exact order writeToParcel writes them, with volume and
         * price as doubles. The two methods must change together.
         */
        public BillItem(Parcel in) {
            id = in.readString();
            date = in.readString();
            period = in.readString();
            volume = in.readDouble();
            number = in.readString();
            price = in.readDouble();
            docId = in.readString();
            assignment = in.readString();
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(date);
            dest.writeString(period);
            dest.writeDouble(volume);
            dest.writeString(number);
            dest.writeDouble(price);
            dest.writeString(docId);
            dest.writeString(assignment);
        }

        /**
         * The Parcelable contract requires this so Android can rebuild items, and arrays of them,
         * from a Parcel.
         */
        public static final Creator<BillItem> CREATOR = new Creator<BillItem>() {
            @Override
            public BillItem createFromParcel(Parcel in) {
                return new BillItem(in);
            }

            @Override
            public BillItem[] newArray(int size) {
                return new BillItem[size];
            }
        };
    }
}
