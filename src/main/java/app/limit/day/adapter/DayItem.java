/*
 * One day of a month with an amount and display flags, parcelable. Parcel order is day, amount,
 * then enabled, selected and hidden as one byte each; changed is not written, so an item read back
 * from a Parcel has changed false. The copy constructor copies every field, changed included.
 */
package app.limit.day.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class DayItem implements Parcelable {

    public int day;
    public double amount;

    public boolean enabled = true;
    public boolean selected;
    public boolean hidden;
    public boolean changed = false;

    public DayItem(int day, boolean hidden) {
        this.day = day;
        this.hidden = hidden;
        // Hidden items start disabled; a visible item starts enabled and unselected.
        if (hidden) enabled = false;
    }

    public DayItem(Parcel parcel) {
        day = parcel.readInt();
        amount = parcel.readDouble();
        enabled = parcel.readByte() != 0;
        selected = parcel.readByte() != 0;
        hidden = parcel.readByte() != 0;
    }

    public DayItem(DayItem other) {
        day = other.day;
        amount = other.amount;
        enabled = other.enabled;
        selected = other.selected;
        hidden = other.hidden;
        changed = other.changed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // A hidden item equals nothing, itself included; otherwise equality is by day number
        // alone, ignoring amount and flags.
        return !hidden && ((DayItem) obj).day == day;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeDouble(amount);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
    }

    public static final Parcelable.Creator<DayItem> CREATOR = new Parcelable.Creator<DayItem>() {
        public DayItem createFromParcel(Parcel in) {
            return new DayItem(in);
        }

        public DayItem[] newArray(int size) {
            return new DayItem[size];
        }
    };
}
