/*
 * Gson fills this profile from JSON through the serialized names, and a Parcel carries it between
 * screens. writeToParcel and createFromParcel keep one field order: strings are written as
 * nullable strings, and each optional Date as its epoch milliseconds. readDate turns the stored
 * long back into a Date or null.
 */
package com.ralrimex.etg.ua.data.model.personal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The personal user's profile as GET and PATCH physical/user return it. It is handed between the
 * profile screens as the "arg_personal_user" parcelable.
 */
data class PersonalUser(
    @SerializedName("id", alternate = ["ID", "Id", "iD"])
    val id: Int,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("middle_name")
    val middleName: String?,
    @SerializedName("birthday_date")
    val birthdayDate: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("account_count")
    val accountCount: Int
) : Parcelable {

    // The write order is the read order of createFromParcel; a missing date is written as -1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        // -1 is reserved for null, so a Date whose time is exactly -1 milliseconds also reads back
        // as null.
        parcel.writeLong(birthdayDate?.time ?: -1L)
        parcel.writeLong(createdAt?.time ?: -1L)
        parcel.writeLong(updatedAt?.time ?: -1L)
        parcel.writeInt(accountCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static field of that name, which is where
     * Parcel looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<PersonalUser> {
        /**
         * Reads in the write order: readInt for id, five readString calls that return null where
         * null was written, then three readDate calls for birthdayDate, createdAt and updatedAt,
         * then accountCount.
         */
        override fun createFromParcel(parcel: Parcel): PersonalUser {
            return PersonalUser(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readDate(parcel),
                readDate(parcel),
                readDate(parcel),
                parcel.readInt()
            )
        }

        /**
         * Example: a stored 0 gives Date(0), the epoch itself, while a stored -1 gives null.
         */
        private fun readDate(parcel: Parcel): Date? {
            val time = parcel.readLong()
            return if (time == -1L) null else Date(time)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PersonalUser?> {
            return arrayOfNulls(size)
        }
    }
}
