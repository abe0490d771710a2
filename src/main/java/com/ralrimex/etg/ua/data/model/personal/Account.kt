/*
 * Holds one personal account record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson matches fields by their serialized names, and some fields also
 * accept alternate key spellings. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. The two sequences must stay in
 * step: adding, removing or reordering a field in one but not the other shifts every later read
 * onto the wrong value.
 */
package com.ralrimex.etg.ua.data.model.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The alternate names let Gson accept the key in other casings, so "ID", "Id" and "iD" all fill
 * id, and "Balance" and "Address" fill their fields too.
 */
data class Account(
    @field:[SerializedName(value = "id", alternate = ["ID", "Id", "iD"])]
    var id: Int,
    @field:[SerializedName(value = "user_id")]
    var userId: Int,
    @field:[SerializedName(value = "account_number")]
    var accountNumber: String,
    @field:[SerializedName(value = "external_account_id")]
    var externalAccountId: String,
    @field:[SerializedName(value = "city")]
    var city: String,
    @field:[SerializedName(value = "created_at")]
    var createdAt: String,
    @field:[SerializedName(value = "updated_at")]
    var updatedAt: String,
    @field:[SerializedName(value = "balance", alternate = ["Balance"])]
    var balance: String,
    @field:[SerializedName(value = "overpayment")]
    var overpayment: String,
    @field:[SerializedName(value = "arrears")]
    var arrears: String,
    @field:[SerializedName(value = "last_value")]
    var lastValue: String?,
    @field:[SerializedName(value = "last_value_date")]
    var lastValueDate: String?,
    @field:[SerializedName(value = "full_gas_price")]
    var fullGasPrice: Double,
    @field:[SerializedName(value = "accrual_basic")]
    var accrualBasic: String,
    @field:[SerializedName(value = "correction")]
    var correction: String,
    @field:[SerializedName(value = "accrual_amount_basic")]
    var accrualAmountBasic: String,
    @field:[SerializedName(value = "correction_amount")]
    var correctionAmount: String,
    @field:[SerializedName(value = "address", alternate = ["Address"])]
    var address: String,
    @field:[SerializedName(value = "allocation_date")]
    var allocationDate: String?,
    @field:[SerializedName(value = "tariff_name")]
    var tariffName: String,
    @field:[SerializedName(value = "gas_price")]
    var gasPrice: String,
    @field:[SerializedName(value = "last_locked_month")]
    var lastLockedMonth: String,
    @field:[SerializedName(value = "tariff_id")]
    var tariffId: String?,
    @field:[SerializedName(value = "tariff_end_at")]
    var tariffEndAt: String?
) : Parcelable {

    // Writes every constructor property in declaration order. The two Ints and the Double use
    // fixed-width writes, and all other values go through writeString, which can also record null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(accountNumber)
        parcel.writeString(externalAccountId)
        parcel.writeString(city)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(balance)
        parcel.writeString(overpayment)
        parcel.writeString(arrears)
        // lastValue and lastValueDate may be null, and writeString stores that null so readString
        // gives it back.
        parcel.writeString(lastValue)
        parcel.writeString(lastValueDate)
        // fullGasPrice is the only Double, so createFromParcel must call readDouble at exactly
        // this position.
        parcel.writeDouble(fullGasPrice)
        parcel.writeString(accrualBasic)
        parcel.writeString(correction)
        parcel.writeString(accrualAmountBasic)
        parcel.writeString(correctionAmount)
        parcel.writeString(address)
        parcel.writeString(allocationDate)
        parcel.writeString(tariffName)
        parcel.writeString(gasPrice)
        parcel.writeString(lastLockedMonth)
        parcel.writeString(tariffId)
        parcel.writeString(tariffEndAt)
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks for a static field of that name to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Reads values in the same order writeToParcel wrote them. Each `!!` matches a
            // non-null property, so a null stored in one of those positions throws
            // NullPointerException here.
            return Account(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Parcel an empty array of the requested size to fill when it reads arrays of
         * Account.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
