/*
 * Payment data nested in GPayTokenResponse: a payment id, a status, and url, pareq and md strings.
 * Gson fills it from JSON under camelCase or capitalised keys, and it implements Parcelable so it
 * can be passed between Android components. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.ralrimex.etg.ua.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GPayTokenData implements Parcelable {

	@SerializedName(alternate = {"PmtId"}, value = "pmtId")
	public int pmtId;

	@SerializedName(alternate = {"Status"}, value = "status")
	public String status;
	@SerializedName(alternate = {"Url"}, value = "url")
	public String url;
	@SerializedName(alternate = {"Pareq"}, value = "pareq")
	public String pareq;
	@SerializedName(alternate = {"Md"}, value = "md")
	public String md;


	/**
	 * Parameters put pmtId last, matching the parcel order rather than the declaration order.
	 */
	public GPayTokenData(String status, String url, String pareq, String md, int pmtId) {
		this.status = status;
		this.url = url;
		this.pareq = pareq;
		this.md = md;
		this.pmtId = pmtId;
	}

	/**
	 * Reads four strings, then the int, the same order writeToParcel uses. pmtId is written last
	 * even though it is the first field declared.
	 */
	public GPayTokenData(Parcel in) {
		this.status = in.readString();
		this.url = in.readString();
		this.pareq = in.readString();
		this.md = in.readString();
		this.pmtId = in.readInt();

	}

	public static final Creator<GPayTokenData> CREATOR = new Creator<GPayTokenData>() {
		@Override
		public GPayTokenData createFromParcel(Parcel source) {
			return new GPayTokenData(source);
		}

		@Override
		public GPayTokenData[] newArray(int size) {
			return new GPayTokenData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.status);
		dest.writeString(this.url);
		dest.writeString(this.pareq);
		dest.writeString(this.md);
		dest.writeInt(this.pmtId);
	}
}
