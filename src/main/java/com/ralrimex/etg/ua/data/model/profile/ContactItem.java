/*
 * A company contact that Gson fills from JSON and that Android can pass between components as a
 * Parcel. The Parcel constructor reads the fields back in the exact order writeToParcel writes
 * them, with the two booleans stored as bytes of 1 or 0. CREATOR builds single instances and
 * arrays from that parcel.
 */
package com.ralrimex.etg.ua.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactItem implements Parcelable {
	@SerializedName(alternate = {"Id", "iD", "ID"}, value = "id")
	public String id;
	@SerializedName("companyId")
	public String companyId;
	@SerializedName("position")
	public String position;
	@SerializedName(alternate = {"Name"}, value = "name")
	public String name;
	@SerializedName("phone")
	public String phone;
	@SerializedName("email")
	public String email;
	@SerializedName("isPrimary")
	public boolean isPrimary;
	/**
	 * Only the exact key IsAdmin maps here; there is no lower-case alternate.
	 */
	@SerializedName("IsAdmin")
	public boolean isAdmin;
	@SerializedName("userId")
	public String userId;

	/**
	 * Both id and userId end up holding the userId argument, since id is assigned first and then
	 * copied into userId; isAdmin is not a parameter and stays false.
	 */
	public ContactItem(String companyId, String userId, String position,String name,String phone,String email, boolean isPrimary ) {
	    this.companyId = companyId;
		this.id = userId;
		this.userId = id;
		this.position = position;
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.isPrimary = isPrimary;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor field for field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeString(this.companyId);
		dest.writeString(this.id);
		dest.writeString(this.position);
		dest.writeString(this.name);
		dest.writeString(this.phone);
		dest.writeString(this.email);
		dest.writeByte((byte) (this.isAdmin ? 1 : 0));
		dest.writeByte((byte) (this.isPrimary ? 1 : 0));
		dest.writeString(this.userId);

	}

	public ContactItem(Parcel in) {
        this.companyId = in.readString();
		this.id = in.readString();
		this.position = in.readString();
		this.name = in.readString();
		this.phone = in.readString();
		this.email = in.readString();
		// Any non-zero byte reads as true, so the 1 written for true comes back as true.
		this.isAdmin = in.readByte() != 0;
		this.isPrimary = in.readByte() != 0;
		this.userId = in.readString();
	}

	public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
		@Override
		public ContactItem createFromParcel(Parcel source) {
			return new ContactItem(source);
		}

		@Override
		public ContactItem[] newArray(int size) {
			return new ContactItem[size];
		}
	};
}
