/*
 * Consumption and billing record for one period, mostly strings taken as-is from JSON by Gson,
 * which can be passed between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. A Parcel stores values by position with no keys,
 * so both must handle the 21 properties in the same order and with the same types.
 */
package com.ralrimex.etg.ua.data.model.personal.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountConsumptionItem(
    @SerializedName("datic") val datic: String,
    @SerializedName("debt_beg") val debtBeg: String,
    @SerializedName("calc_v") val calcV: String,
    @SerializedName("calc_v1") val calcV1: String,
    @SerializedName("calc_v2") val calcV2: String,
    @SerializedName("calc_sum") val calcSum: String,
    @SerializedName("calc_sum1") val calcSum1: String,
    @SerializedName("calc_sum2") val calcsum2: String,
    @SerializedName("pay_sum") val paySum: String,
    @SerializedName("pay_sum1") val paySum1: String,
    @SerializedName("pay_sum2") val paySum2: String,
    @SerializedName("subs_sum") val subsSum: String,
    @SerializedName("debt_end") val debtEnd: String,
    @SerializedName("month_name") val monthName: String,
    @SerializedName("tarif") val tarif: String,
    @SerializedName("penalty_sum") val penaltySum: String,
    @SerializedName("counter_value") val counterValue: String,
    @SerializedName("yearic") val yearic: Int,
    @SerializedName("counter_value_abon") val counterValueAbon: String,
    @SerializedName("counter_serial") val counterSerial: String,
    @SerializedName("calc_v_numeric") val calcVNumeric: Float
) : Parcelable {

    /**
     * Writes the properties in constructor order. Adding or reordering a property needs the same
     * change in createFromParcel, or every later read shifts and returns the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datic)
        parcel.writeString(debtBeg)
        parcel.writeString(calcV)
        parcel.writeString(calcV1)
        parcel.writeString(calcV2)
        parcel.writeString(calcSum)
        parcel.writeString(calcSum1)
        parcel.writeString(calcsum2)
        parcel.writeString(paySum)
        parcel.writeString(paySum1)
        parcel.writeString(paySum2)
        parcel.writeString(subsSum)
        parcel.writeString(debtEnd)
        parcel.writeString(monthName)
        parcel.writeString(tarif)
        parcel.writeString(penaltySum)
        parcel.writeString(counterValue)
        // The only Int, eighteenth in sequence after seventeen strings; createFromParcel reads it
        // with readInt at the same position.
        parcel.writeInt(yearic)
        parcel.writeString(counterValueAbon)
        parcel.writeString(counterSerial)
        // calcVNumeric is the only Float and comes last, matched by the final readFloat.
        parcel.writeFloat(calcVNumeric)
    }

    /**
     * Returns zero because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountConsumptionItem> {
        override fun createFromParcel(parcel: Parcel): AccountConsumptionItem {
            // Arguments are positional and mirror writeToParcel, and each !! throws
            // NullPointerException if a string slot reads back as null.
            return AccountConsumptionItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        /**
         * Slots start as null and are filled when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<AccountConsumptionItem?> {
            return arrayOfNulls(size)
        }
    }
}
