package com.ralrimex.etg.ua.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A company of the business user, as listed by GET company and kept in the session. It travels
 * between screens as the "arg_company" extra.
 */
public class Company implements Parcelable {

    @SerializedName(value = "id", alternate = {"ID", "Id", "iD"})
    public String id;

    @SerializedName(value = "name", alternate = {"Name"})
    public String name;

    @SerializedName(value = "code", alternate = {"Code"})
    public String code;

    public Company() {
    }

    public Company(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
