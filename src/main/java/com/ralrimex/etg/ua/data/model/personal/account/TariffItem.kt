package com.ralrimex.etg.ua.data.model.personal.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One gas tariff. It is handed to the tariff details screen as the "arg_tariff_item" parcelable.
 */
data class TariffItem(
    @SerializedName("id", alternate = ["ID", "Id", "iD"])
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("disable_change")
    val isDisableChange: Boolean
) : Parcelable {

    // The write order is the read order of createFromParcel; a missing price is flagged by a 0
    // byte before it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeByte(if (price == null) 0 else 1)
        parcel.writeFloat(price ?: 0f)
        parcel.writeByte(if (isDisableChange) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffItem> {
        override fun createFromParcel(parcel: Parcel): TariffItem {
            val id = parcel.readInt()
            val title = parcel.readString()
            val description = parcel.readString()
            val hasPrice = parcel.readByte().toInt() == 1
            val price = parcel.readFloat()
            return TariffItem(id, title, description, if (hasPrice) price else null, parcel.readByte().toInt() == 1)
        }

        override fun newArray(size: Int): Array<TariffItem?> {
            return arrayOfNulls(size)
        }
    }
}
